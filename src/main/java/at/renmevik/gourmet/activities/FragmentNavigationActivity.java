package at.renmevik.gourmet.activities;

import androidx.fragment.app.Fragment;

/**
 * An activity that shows the pages of its fragments one after the other (FragmentWithTitle uses it
 * to open a next page).
 */
public interface FragmentNavigationActivity {

    /**
     * Shows the fragment as the next page; Back returns to the current one.
     */
    void navigateToFragment(Fragment fragment);
}
