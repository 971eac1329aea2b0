/*
 * Static accessors over one private preferences file named after this class. It holds a user id
 * with its token, a push token, a push on/off switch and an intro flag. Every setter writes
 * through apply(), so later reads in this process see the value at once while the disk write
 * finishes in the background.
 */
package at.renmevik.gourmet.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class SettingsHelper {

    /**
     * The private constructor keeps this a static-only utility.
     */
    private SettingsHelper() {
    }

    private static final String KEY_UAID = "uaid";
    private static final String KEY_UAID_TOKEN = "uaid_token";
    private static final String KEY_GCM_ENABLED = "gcm_enabled";
    private static final String KEY_GCM_TOKEN = "gcm_token";
    private static final String KEY_INTRO_SHOWN = "intro_shown";

    /**
     * Returned by getUAID when no id has been saved.
     */
    static final long NO_UAID = -1;

    public static final void saveUAID(Context context, long uaid, String uaidToken) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putLong(KEY_UAID, uaid);
        editor.putString(KEY_UAID_TOKEN, uaidToken);
        editor.apply();
    }

    public static final long getUAID(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getLong(KEY_UAID, NO_UAID);
    }

    public static final String getUAIDToken(@NonNull final Context ctx) {
        // Returns null when no token has been saved; getPushToken behaves the same.
        return getSharedPreferences(ctx).getString(KEY_UAID_TOKEN, null);
    }

    public static final String getPushToken(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_GCM_TOKEN, null);
    }

    public static final void savePushToken(@NonNull final Context ctx, final String pushIdentifier) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_GCM_TOKEN, pushIdentifier);
        editor.apply();
    }

    public static final void setGCMEnabled(@NonNull final Context ctx, final boolean isEnabled) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(KEY_GCM_ENABLED, isEnabled);
        editor.apply();
    }

    public static final boolean isGCMEnabled(@NonNull final Context ctx) {
        // Defaults to true, so push counts as enabled until it is switched off.
        return getSharedPreferences(ctx).getBoolean(KEY_GCM_ENABLED, true);
    }

    public static final void resetUAID(@NonNull final Context ctx) {
        // Clears the whole file, not only the id. The push token, push switch and intro flag are
        // reset too, so isGCMEnabled and showIntro fall back to true.
        getSharedPreferences(ctx).edit().clear().apply();
    }

    public static final boolean showIntro(@NonNull final Context ctx) {
        // setShowIntro stores false under KEY_INTRO_SHOWN, so this returns true only until that
        // call, or again after resetUAID.
        return getSharedPreferences(ctx).getBoolean(KEY_INTRO_SHOWN, true);
    }

    public static final void setShowIntro(@NonNull final Context ctx) {
        getSharedPreferences(ctx).edit().putBoolean(KEY_INTRO_SHOWN, false).apply();
    }

    private static final SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences(SettingsHelper.class.getSimpleName(), Context.MODE_PRIVATE);
    }

}
