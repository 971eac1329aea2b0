/*
 * Stand-in for the Firebase messaging service of the maker's push library (not served by any
 * registry); the app's manifest declares it for com.google.firebase.MESSAGING_EVENT. It hands each
 * RemoteMessage to the parser that PushFactory.with registered: the title and body of the
 * message's notification part, or else its data entries "title" and "message". A new token is
 * kept and registered again with the push web service.
 */
package com.melvitra.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MelvitraMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("message");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }
        PushFactory.get().parser().onCloudMessage(title, body, remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Push push = PushFactory.get();
        push.storeToken(token);
        push.registration().register();
    }
}
