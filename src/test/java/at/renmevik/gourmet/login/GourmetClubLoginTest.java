/*
 * Drives the Gourmetclub login from start to finish under Robolectric. It starts the StubServers
 * and the home screen, then opens GourmetClubLoginActivity with the "rate" extra. It enters the
 * phone number and requests a code, then types the code the backend recorded for that number and
 * logs in. Finally it checks the stored Gourmetclub flag, the welcome text, the activity's result
 * code and that HomeActivity is started next.
 */
package at.renmevik.gourmet.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.GourmetClubLoginActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.fragments.login.gclogin.GCLoginFragment;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Gourmetclub login with a code sent by SMS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class GourmetClubLoginTest {

    @Test
    public void theLoginRequestsACodeAndLogsInWithIt() throws IOException {
        StubServers.start();
        AppDriver.startHome();
        Activity gcLogin = AppDriver.start(new Intent(AppDriver.app(), GourmetClubLoginActivity.class).putExtra("rate", true));
        View form = LoginScreens.page(gcLogin, GCLoginFragment.class).getView();
        EditText code = form.findViewById(R.id.loginCode);

        ((EditText) form.findViewById(R.id.loginPhone)).setText(UserPages.GC_PHONE);
        form.findViewById(R.id.requestButton).performClick();
        // The request's answer arrives only while the looper idles, so the test idles until the
        // code field turns visible before it types into it.
        AppDriver.idleUntil("the code field", () -> code.getVisibility() == View.VISIBLE);

        // The code is read back from the backend for the same phone number, so the login uses
        // exactly the code that the request above produced.
        code.setText(StubServers.backend().getSmsCode(UserPages.GC_PHONE));
        AlertDialog welcome = LoginScreens.clickForDialog(form.findViewById(R.id.loginButton));
        // The user is checked while the welcome dialog still shows, so the login must already have
        // stored the Gourmetclub user before anything is confirmed.
        assertTrue(NewUserSettingsHelper.isGourmetClubUser(AppDriver.app()));
        assertEquals(gcLogin.getString(R.string.user_login_welcome_msg, "Clara Gourmet"), shadowOf(welcome).getMessage().toString());

        LoginScreens.confirm(welcome);
        // After the welcome is confirmed, the login activity must carry result code 1111 and the
        // next started intent must name HomeActivity.
        assertEquals(1111, shadowOf(gcLogin).getResultCode());
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }
}
