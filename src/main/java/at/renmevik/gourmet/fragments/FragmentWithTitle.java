/*
 * Base class for screens that set their action bar title once the host activity exists and mark
 * their sidebar entry on start when hosted by HomeActivity. Subclasses supply applyTitle and
 * getSidebarId, and can switch screens through the host's FragmentNavigationActivity.
 */
package at.renmevik.gourmet.fragments;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.renmevik.gourmet.activities.FragmentNavigationActivity;
import at.renmevik.gourmet.activities.HomeActivity;

public abstract class FragmentWithTitle extends Fragment implements BackHandlingFragment {
    public abstract void applyTitle(ActionBar actionBar);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be an AppCompatActivity, or this cast throws a ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        applyTitle(activity.getSupportActionBar());
    }

    @Override
    public void onStart() {
        super.onStart();

        FragmentActivity activity = getActivity();
        String sidebarId = getSidebarId();
        // A null sidebar ID or any other host activity leaves the sidebar untouched.
        if (activity instanceof HomeActivity && sidebarId != null) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.setSidebarActive(sidebarId);
        }
    }

    @SuppressWarnings("SameParameterValue")
    protected void navigateToFragment(Fragment fragment) {
        if (fragment == null) return;

        // The host must be a FragmentNavigationActivity, or this cast throws.
        FragmentNavigationActivity activity = (FragmentNavigationActivity) getActivity();
        activity.navigateToFragment(fragment);
    }

    protected abstract String getSidebarId();

    @Override
    public boolean handleBackPress() {
        // Returning false leaves the back press to the activity.
        return false;
    }
}
