package at.renmevik.gourmet.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.R;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the login tests: the page that a login activity shows, and the dialogs its presenter opens.
 */
final class LoginScreens {

    private LoginScreens() {
    }

    /**
     * Waits until the activity's container shows a page of this type with its view, and returns it.
     */
    static <T extends Fragment> T page(Activity activity, Class<T> type) {
        AppDriver.idleUntil(type.getSimpleName(), () -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    private static Fragment current(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Clicks the view and waits for the alert dialog that follows, one with an OK button (not a
     * progress dialog shown meanwhile); returns it.
     */
    static AlertDialog clickForDialog(View view) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        view.performClick();
        AppDriver.idleUntil("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Taps the dialog's OK button and runs its click, which the dialog posts to the main looper.
     */
    static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
