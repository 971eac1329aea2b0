package at.renmevik.gourmet.helper;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import at.renmevik.gourmet.R;

public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * Shows the logo in the activity's toolbar: in its logo image (toolbarLogo, as in the home
     * screen) if it has one, else as the action bar logo.
     */
    public static void setActionBarLogo(Activity activity, int logoResource) {
        View toolbarLogo = activity.findViewById(R.id.toolbarLogo);
        if (toolbarLogo instanceof ImageView) {
            ((ImageView) toolbarLogo).setImageResource(logoResource);
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setLogo(logoResource);
                actionBar.setDisplayUseLogoEnabled(true);
            }
        }
    }
}
