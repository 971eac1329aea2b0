/*
 * Runs the first-start path without marking the intro as seen. The launch starts IntroActivity;
 * the test skips to the tour's last page and picks the standard login in the "user_selection"
 * dialog. It then hands the intro's result back to the splash activity by hand, since Robolectric
 * passes activity results on only through receiveResult. The splash then opens home, which must
 * show LoginSelectionFragment, and the intro flag must read false.
 */
package at.renmevik.gourmet.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment;
import at.renmevik.gourmet.helper.SettingsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The intro tour on the first start and its login choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class IntroActivityTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void theTourEndsWithTheLoginChoiceThatHomeOpens() {
        Activity splash = AppDriver.launch();
        // Kept because receiveResult needs the intent the splash started, to match the result to
        // its request.
        Intent introIntent = AppDriver.nextStarted();
        IntroActivity intro = (IntroActivity) AppDriver.start(introIntent);
        TextView first = intro.findViewById(R.id.stButton);
        TextView second = intro.findViewById(R.id.ndButton);
        // Four pages, so the last one has index 3.
        assertEquals(4, intro.mPager.getAdapter().getCount());

        first.performClick(); // "Überspringen": to the last page
        // The button texts change once the pager reaches index 3, so the asserts wait for that.
        AppDriver.idleUntil("the last page", () -> intro.mPager.getCurrentItem() == 3);
        assertEquals("Schließen", first.getText().toString());
        assertEquals("Anmelden", second.getText().toString());

        second.performClick();
        // The dialog fragment is added through a transaction, so the tag lookup is polled until it
        // appears.
        AppDriver.idleUntil("the login choice", () -> intro.getSupportFragmentManager().findFragmentByTag("user_selection") != null);
        Dialog choice = ((DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("user_selection")).getDialog();
        choice.findViewById(R.id.standardLogin).performClick();

        ShadowActivity shadowIntro = shadowOf(intro);
        assertTrue(intro.isFinishing());
        // Delivers the intro's result code and intent to the splash as the answer to introIntent;
        // this is what moves the splash on to home.
        shadowOf(splash).receiveResult(introIntent, shadowIntro.getResultCode(), shadowIntro.getResultIntent());
        HomeActivity home = (HomeActivity) AppDriver.follow();

        assertFalse(SettingsHelper.showIntro(AppDriver.app()));
        AppDriver.idleUntil("the login page", () -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LoginSelectionFragment);
    }
}
