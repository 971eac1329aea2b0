/*
 * Caches a push registration id together with the app's versionCode in private shared preferences,
 * in a file named after GooglePlayHelper's simple name. getRegistrationId returns the stored id
 * only while the installed versionCode still equals the one saved with it. Otherwise it returns an
 * empty string, so an id saved under another version counts as absent.
 */
package at.renmevik.gourmet.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class Settings {

    private static final String TAG = "Settings";

    private static final String PROPERTY_APP_VERSION = "app_version";
    public static final String PROPERTY_REG_ID = "registration_id";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(GooglePlayHelper.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static void storeRegistrationId(Context context, String regId) {
        SharedPreferences prefs = getPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "storing gcm registration for v" + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // Id and version go into one edit, so they are written together; apply() does the disk
        // write in the background.
        editor.apply();
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package is rethrown unchecked, so callers need no
            // try block.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getRegistrationId(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Push registration not found.");
            return "";
        }

        // Integer.MIN_VALUE as the default turns a missing stored version into a mismatch, so such
        // an id is never returned.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }

        return registrationId;
    }

}
