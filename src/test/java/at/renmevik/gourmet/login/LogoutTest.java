/*
 * Logs a Gourmetclub user in through UserPages, starts the home screen and presses logout on the
 * drawer's Gourmetclub page. It then waits until isNewUser is false and the drawer item at
 * DRAWER_GC_LOGIN reads "Gourmetclub Login" again. Last, it checks that the Gourmetclub flag is
 * cleared.
 */
package at.renmevik.gourmet.login;

import android.widget.ListView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.activities.drawer.DrawerItem;
import at.renmevik.gourmet.fragments.login.gclogout.GCLogoutFragment;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The logout of a Gourmetclub user (the Renmevik user's logout: HomeActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class LogoutTest {

    @Test
    public void theGourmetclubLogoutClearsTheUser() throws Exception {
        StubServers.start();
        // The login is stored before startHome, so the home screen starts with a Gourmetclub user
        // already present.
        UserPages.loginGourmetClub();
        HomeActivity home = AppDriver.startHome();

        UserPages.openDrawerItem(home, HomeActivity.DRAWER_GC_LOGIN, GCLogoutFragment.class)
                .getView().findViewById(R.id.logout).performClick();
        AppDriver.idleUntil("the logout", () -> !NewUserSettingsHelper.isNewUser(AppDriver.app()));

        ListView drawer = home.findViewById(R.id.drawer_list);
        // The drawer title is compared with a literal, not with a string resource, and the test
        // idles until the adapter shows it.
        AppDriver.idleUntil("the login item", () -> "Gourmetclub Login".equals(
                ((DrawerItem) drawer.getAdapter().getItem(HomeActivity.DRAWER_GC_LOGIN)).getTitle()));
        assertFalse(NewUserSettingsHelper.isGourmetClubUser(AppDriver.app()));
    }
}
