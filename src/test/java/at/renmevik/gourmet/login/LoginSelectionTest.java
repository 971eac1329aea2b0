/*
 * Tests both buttons of UserSelectionDialog and the three buttons of the login selection page.
 * Every test starts from a home screen set up in @Before. The choose helper shows a fresh chooser
 * on that home and clicks one of its buttons. AppDriver.follow then returns the activity that the
 * click started, and LoginScreens.page waits until that activity shows the expected page.
 */
package at.renmevik.gourmet.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.GourmetClubLoginActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.activities.WebViewActivity;
import at.renmevik.gourmet.activities.userlogin.UserLoginActivity;
import at.renmevik.gourmet.activities.userregistration.UserRegistrationActivity;
import at.renmevik.gourmet.dialogs.UserSelectionDialog;
import at.renmevik.gourmet.fragments.login.gclogin.GCLoginFragment;
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment;
import at.renmevik.gourmet.fragments.login.userlogin.UserLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The login-type chooser (UserSelectionDialog) and the Renmevik login selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class LoginSelectionTest {

    private HomeActivity home;

    @Before
    public void startHome() throws IOException {
        StubServers.start();
        home = AppDriver.startHome();
    }

    @Test
    public void theChooserOpensTheGourmetclubLoginOrTheLoginSelection() {
        // Each choice is made from a newly shown chooser, so the second choice does not rely on
        // the first dialog staying open after its click.
        choose(R.id.gcLogin);
        Activity gcLogin = AppDriver.follow();
        assertTrue(gcLogin instanceof GourmetClubLoginActivity);
        LoginScreens.page(gcLogin, GCLoginFragment.class);

        choose(R.id.standardLogin);
        Activity selection = AppDriver.follow();
        assertTrue(selection instanceof UserLoginActivity);
        LoginScreens.page(selection, LoginSelectionFragment.class);
    }

    @Test
    public void theLoginSelectionOpensRegistrationMembershipPageAndEmailLogin() {
        choose(R.id.standardLogin);
        Activity selection = AppDriver.follow();
        View page = LoginScreens.page(selection, LoginSelectionFragment.class).getView();

        // The registration and membership buttons start other activities, so their intents are
        // read with nextStarted. The login button instead changes the page inside the same
        // selection activity, which page() waits for below.
        page.findViewById(R.id.register).performClick();
        assertEquals(UserRegistrationActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());

        page.findViewById(R.id.get_gc_member).performClick();
        Intent web = AppDriver.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The membership page is opened in WebViewActivity, with the URL from the app's string
        // resource passed in the "url" extra.
        assertEquals(home.getString(R.string.login_selection_how_to_join_gc_url), web.getStringExtra("url"));

        page.findViewById(R.id.login).performClick();
        LoginScreens.page(selection, UserLoginFragment.class);
    }

    /**
     * Shows a new UserSelectionDialog on the home's fragment manager. It then idles until the
     * dialog exists and shows, because a DialogFragment's getDialog returns null until the
     * fragment has been shown. Only then does it click the given button inside the dialog.
     */
    private void choose(int button) {
        DialogFragment chooser = new UserSelectionDialog();
        chooser.show(home.getSupportFragmentManager(), "user_selection");
        AppDriver.idleUntil("the chooser", () -> chooser.getDialog() != null && chooser.getDialog().isShowing());
        chooser.getDialog().findViewById(button).performClick();
    }
}
