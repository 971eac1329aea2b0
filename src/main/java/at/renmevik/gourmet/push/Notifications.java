/*
 * Entry point for posting notifications: publisher returns a NotificationPublisher bound to one
 * channel name, channel id and small icon.
 */
package at.renmevik.gourmet.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class Notifications {

    private Notifications() {

    }

    public interface Publisher {
        /**
         * NotificationPublisher uses the first argument as the title and the second as the body
         * text.
         */
        void publish(String message, String payload, Intent intent, int importance, Bundle data, Map<String, String> customData);
    }

    public static Publisher publisher(Context context, String channelName, String channeldId, int notificationIcon) {
        return new NotificationPublisher(context, channelName, channeldId, notificationIcon);
    }
}
