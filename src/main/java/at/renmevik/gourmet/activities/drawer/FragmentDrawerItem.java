/*
 * A drawer entry that, on click, creates one new instance of each fragment class given at
 * construction, in that order, and passes them together to the home activity's navigateToFragment
 * with true as the first argument, then calls trackClick.
 */
package at.renmevik.gourmet.activities.drawer;

import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.activities.BaseHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentDrawerItem extends DrawerItem {

    private final List<Class<? extends Fragment>> mFragmentClasses;

    public FragmentDrawerItem(String title, int iconResource, int iconSelectedResource, String analyticsAction,
                              Class<? extends Fragment>... fragmentClasses) {
        super(title, iconResource, iconSelectedResource, analyticsAction);

        // Arrays.asList wraps the varargs array as a fixed-size list; with no classes given it is
        // empty and a click navigates with an empty array.
        mFragmentClasses = Arrays.asList(fragmentClasses);
    }

    @Override
    public boolean handleClick(BaseHomeActivity homeActivity) {

        List<Fragment> fragments = new ArrayList<>();

        try {
            for (Class<? extends Fragment> fragmentClass : mFragmentClasses) {
                // newInstance needs an accessible no-argument constructor; if any class fails, the
                // exception is printed, neither navigation nor tracking happens, and true is still
                // returned.
                fragments.add(fragmentClass.newInstance());
            }

            homeActivity.navigateToFragment(true, fragments.toArray(new Fragment[fragments.size()]));
            super.trackClick(homeActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
