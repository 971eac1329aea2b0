/*
 * Sends Firebase Analytics events and screen names for an activity, taking the FirebaseAnalytics
 * instance from the application object, which must be a Renmevik. Both methods skip silently when
 * any argument is null.
 */
package at.renmevik.gourmet.helper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackingHelper {

    private static final String TAG = TrackingHelper.class.getSimpleName();

    public static void trackEvent(Activity activity, String itemName, String contentType, String itemId) {
        if (activity == null || itemName == null || contentType == null || itemId == null) {
            return;
        }

        Log.i(TAG, "[trackEvent] " + itemName + " - " + contentType);
        // The cast throws ClassCastException if the activity's application is not a Renmevik.
        FirebaseAnalytics mFirebaseAnalytics = ((Renmevik) activity.getApplication()).getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        // Logged as the standard SELECT_CONTENT event, with item id, item name and content type as
        // its parameters.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void trackScreen(Activity activity, String screenName) {
        if (activity == null || screenName == null) {
            return;
        }

        Log.i(TAG, "[trackScreen] " + screenName);
        FirebaseAnalytics firebaseAnalytics = ((Renmevik) activity.getApplication()).getFirebaseAnalytics();
        // A null class override leaves the screen class at its default.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

}
