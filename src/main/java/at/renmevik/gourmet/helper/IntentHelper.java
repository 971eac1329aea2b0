package at.renmevik.gourmet.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * Opens the dialer with the number; the user starts the call.
     */
    public static Intent call(String telephoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", telephoneNumber, null));
    }

    /**
     * A chooser to share the text and link, with the title as subject.
     */
    public static Intent share(String title, String text, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, link == null || link.isEmpty() ? text : text + "\n" + link);
        return Intent.createChooser(intent, title);
    }

    public static Intent openLinkInBrowser(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /**
     * Opens a maps app at the coordinates, from where the user can start the navigation.
     */
    public static Intent openNavigation(double latitude, double longitude) {
        String coordinates = latitude + "," + longitude;
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + coordinates + "?q=" + coordinates));
    }

    public static boolean canHandleIntent(Intent intent, PackageManager packageManager) {
        return intent.resolveActivity(packageManager) != null;
    }

    /**
     * The system's settings page of this app, e.g. to grant a permission denied for good.
     */
    public static Intent getApplicationSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The camera, writing its photo to the given uri.
     */
    public static Intent getTakePictureIntent(Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
