/*
 * Builds and posts an Android notification from push data. publish reads an item type and id from
 * the data bundle and makes sure the channel exists. It then copies the bundle, the custom map, a
 * title and the description into the caller's intent. That intent is wrapped in a PendingIntent,
 * which serves as the tap target and as the target of any action buttons. When no title is given,
 * the fallback comes from getActionTitle, which reads the action extra from the intent, so the
 * extras must be copied before it runs.
 */
package at.renmevik.gourmet.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.push.NotificationConstants.NotificationInfo;
import at.renmevik.gourmet.push.NotificationConstants.PushAction;
import at.renmevik.gourmet.push.NotificationConstants.PushContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class NotificationPublisher implements Notifications.Publisher {

    private final Context context;

    /**
     * Fetched once in the constructor; it registers the channel and posts every notification.
     */
    private final NotificationManager notificationManager;

    private final String channelName;
    private final String channelId;
    private final int notificationIcon;

    NotificationPublisher(Context context, String channelName, String channelId, int notificationIcon) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.channelName = channelName;
        this.channelId = channelId;
        this.notificationIcon = notificationIcon;
    }

    @Override
    public final void publish(String title, String description, Intent intent, int importance, Bundle data, Map<String, String> customData) {
        // A missing itemType keeps type at 0. A non-numeric one makes parseInt throw before itemId
        // is read, so the catch leaves type 0 and itemId null, and later no action buttons are
        // added.
        int type = 0;
        String itemId;
        try {
            String itemType = data.getString("itemType");
            if (itemType != null) {
                type = Integer.parseInt(itemType);
            } else {
                type = 0;
            }
            itemId = data.getString("itemId");
        } catch (Exception e) {
            e.printStackTrace();
            itemId = null;
        }
        // Notification channels exist only from API 26, so older releases skip registering one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
        if (data != null) {
            intent.putExtras(data);
        }

        // Custom entries are put after the bundle, so a key present in both ends up holding the
        // custom string value.
        if (customData != null) {
            for (Map.Entry<String, String> entry : customData.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(NotificationInfo.TITLE, title);
        } else {
            intent.putExtra(NotificationInfo.TITLE, getActionTitle(intent));
        }

        intent.putExtra(NotificationInfo.DESCRIPTION, description);

        // The request code is the current day of month, hour, minute and second read as one
        // number. The 5th at 14:30:07 gives "05143007", which is 5143007, and the largest value,
        // 31235959, still fits an int. FLAG_UPDATE_CURRENT replaces the extras of an existing
        // matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.getDefault()).format(new Date())), intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);


        notificationBuilder.setSmallIcon(notificationIcon);

        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        } else {
            notificationBuilder.setContentTitle(getActionTitle(intent));
        }

        if (!TextUtils.isEmpty(description)) {
            notificationBuilder.setContentText(description);
        }
        notificationBuilder.setAutoCancel(true);
        // BigTextStyle shows the full description when the notification is expanded, beyond the
        // single collapsed line set above.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(description));
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        notificationBuilder.setChannelId(channelId);

        // Buttons appear only when the data gave a nonzero item type and an item id. All three
        // open the same PendingIntent as a tap on the notification.
        if (type != 0 && itemId != null) {
            notificationBuilder.addAction(android.R.drawable.ic_btn_speak_now, "Detail", pendingIntent);
            notificationBuilder.addAction(android.R.drawable.ic_input_get, "Bewerten", pendingIntent);

            notificationBuilder.addAction(android.R.drawable.ic_menu_call, "And more", pendingIntent);
        }

        notificationBuilder.setContentIntent(pendingIntent);
        Notification newNotification = notificationBuilder.build();


        // The id comes from the same ddHHmmss stamp, so a notification posted in a later second
        // gets a new id and does not replace one already shown, unless the stamps match.
        notificationManager.notify(Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.getDefault()).format(new Date())), newNotification);

    }

    /**
     * Returns the app_name string for every action value, including an empty or missing one; the
     * listed cases and the fallback end in the same call.
     */
    private String getActionTitle(Intent intent) {
        String action = intent.getStringExtra(PushContent.ACTION);
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case PushAction.OPEN_WEBSITE:
                case PushAction.OPEN_WEB:
                case PushAction.OPEN_HTTPS_LINK:
                case PushAction.OPEN_LINK:
                case PushAction.OPEN_DETAIL:
                case PushAction.OPEN_ITEM_DETAIL:
                    return Renmevik.get().getString(R.string.app_name);

            }
        }

        return Renmevik.get().getString(R.string.app_name);
    }

}
