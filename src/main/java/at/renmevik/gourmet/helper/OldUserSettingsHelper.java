package at.renmevik.gourmet.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The login that the app's older versions stored: either a Gourmetclub user
 * (id, phone number and SMS code) or a Renmevik user (id, e-mail and password). ApiHelper.convertUser
 * sends it to the backend to get a login of the current scheme (NewUserSettingsHelper); once
 * converted, it is cleared.
 */
public final class OldUserSettingsHelper {

    private OldUserSettingsHelper() {
    }

    /**
     * The older versions kept their login in the preferences of their UserSettingsHelper.
     */
    private static final String PREFERENCES_NAME = "UserSettingsHelper";

    private static final String KEY_GC_USER_ID = "gc_user_id";
    private static final String KEY_GC_PHONE_NUMBER = "gc_phone_number";
    private static final String KEY_GC_AUTH_CODE = "gc_auth_code";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_MAIL = "user_mail";
    private static final String KEY_USER_PW = "user_pw";

    /**
     * A Gourmetclub login needs its user id and the SMS code.
     */
    public static final boolean isGourmetClubUser(@NonNull final Context ctx) {
        return !isEmpty(getGCUserId(ctx)) && !isEmpty(getGCAuthCode(ctx));
    }

    /**
     * A Renmevik login needs its e-mail address and password.
     */
    public static final boolean isUser(@NonNull final Context ctx) {
        return !isEmpty(getUserMail(ctx)) && !isEmpty(getUserPW(ctx));
    }

    public static final String getGCUserId(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_GC_USER_ID, null);
    }

    public static final String getGCPhoneNumber(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_GC_PHONE_NUMBER, null);
    }

    public static final String getGCAuthCode(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_GC_AUTH_CODE, null);
    }

    public static final String getUserId(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_USER_ID, null);
    }

    public static final String getUserMail(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_USER_MAIL, null);
    }

    public static final String getUserPW(@NonNull final Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_USER_PW, null);
    }

    public static final void clear(@NonNull final Context ctx) {
        getSharedPreferences(ctx).edit().clear().apply();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static final SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

}
