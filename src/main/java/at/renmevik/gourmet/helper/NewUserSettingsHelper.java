package at.renmevik.gourmet.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The logged-in user of the current login scheme. One login is stored at a time: setUser stores a
 * Renmevik (e-mail) user, setGcUser a Gourmetclub (SMS code) user, and resetUser logs out. The last
 * phone number entered for the SMS code survives a logout, so the login form can be prefilled.
 */
public final class NewUserSettingsHelper {

    private NewUserSettingsHelper() {
    }

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_NAME = "name";
    private static final String KEY_GOURMET_CLUB_USER = "gourmet_club_user";
    private static final String KEY_LAST_PHONE_NUMBER = "last_phone_number";

    public static final void setUser(@NonNull final Context ctx, final String userId, final String authToken, final String name) {
        saveUser(ctx, userId, authToken, name, false);
    }

    public static final void setGcUser(@NonNull final Context ctx, final String userId, final String authToken, final String name) {
        saveUser(ctx, userId, authToken, name, true);
    }

    /**
     * Removes the login only; the last phone number is kept.
     */
    public static final void resetUser(@NonNull final Context ctx) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_AUTH_TOKEN);
        editor.remove(KEY_NAME);
        editor.remove(KEY_GOURMET_CLUB_USER);
        editor.apply();
    }

    public static final String getUserID(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_USER_ID, null);
    }

    public static final String getAuthToken(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_AUTH_TOKEN, null);
    }

    public static final String getName(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_NAME, null);
    }

    /**
     * Logged in with either kind of login, i.e. a user id is stored.
     */
    public static final boolean isNewUser(@NonNull final Context ctx) {
        String userId = getUserID(ctx);
        return userId != null && userId.length() > 0;
    }

    /**
     * Logged in as a Renmevik (e-mail) user.
     */
    public static final boolean isUser(@NonNull final Context ctx) {
        return isNewUser(ctx) && !getSharedPreferences(ctx).getBoolean(KEY_GOURMET_CLUB_USER, false);
    }

    /**
     * Logged in as a Gourmetclub (SMS code) user.
     */
    public static final boolean isGourmetClubUser(@NonNull final Context ctx) {
        return isNewUser(ctx) && getSharedPreferences(ctx).getBoolean(KEY_GOURMET_CLUB_USER, false);
    }

    public static final String getLastPhoneNumber(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_LAST_PHONE_NUMBER, "");
    }

    public static final void setLastPhoneNumber(@NonNull final Context ctx, final String phoneNumber) {
        getSharedPreferences(ctx).edit().putString(KEY_LAST_PHONE_NUMBER, phoneNumber).apply();
    }

    private static void saveUser(final Context ctx, final String userId, final String authToken, final String name, final boolean gourmetClubUser) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_USER_ID, userId);
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.putString(KEY_NAME, name);
        editor.putBoolean(KEY_GOURMET_CLUB_USER, gourmetClubUser);
        editor.apply();
    }

    private static final SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences(NewUserSettingsHelper.class.getSimpleName(), Context.MODE_PRIVATE);
    }

}
