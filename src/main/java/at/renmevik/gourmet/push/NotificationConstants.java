/*
 * Groups the string constants used by push handling: intent extra names for a notification's title
 * and text, keys of a push payload, and the action values that payload may carry.
 */
package at.renmevik.gourmet.push;

public class NotificationConstants {

    private NotificationConstants() {
    }

    /**
     * Fields of an annotation type are implicitly public static final, so these types hold plain
     * constants; NotificationPublisher uses TITLE and DESCRIPTION as intent extra keys and reads
     * ACTION back from the intent.
     */
    public @interface NotificationInfo {
        String TITLE = "title";
        String DESCRIPTION = "description";
    }

    public @interface PushContent {
        String ACTION = "action";
        String ID = "id";
        String TYPE = "type";
        String PROVIDER = "provider";
        String MESSAGE = "message";
        String BADGE = "badge";
        String SOUND = "sound";
        String HTTPS_URL = "url";
        String HTTPS_LINK = "link";
        String HANDLED = "handled";
    }

    public @interface PushAction {
        String SILENT = "silent";
        String OPEN_DETAIL = "detail";
        String OPEN_ITEM_DETAIL = "openDetail";
        String OPEN_LINK = "link";
        String OPEN_WEBSITE = "website";
        String OPEN_ITEM_LIST = "openList";
        String OPEN_PROMOTION = "openPromotion";
        String OPEN_WEB = "web";
        String OPEN_HTTPS_LINK = "openWebsite";
    }
}
