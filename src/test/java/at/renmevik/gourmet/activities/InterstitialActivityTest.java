/*
 * Follows the launcher into InterstitialActivity, with the stub servers running and
 * SettingsHelper.setShowIntro called before each test so the start chain leads to the
 * interstitial. The tests check three things: that the countdown ends by starting HomeActivity,
 * that tapping the ad starts both a view intent for its link and home, and that leaving and
 * returning restarts the countdown and still yields a single home start. Time is advanced by
 * idling the Robolectric main looper's clock rather than by waiting.
 */
package at.renmevik.gourmet.activities;

import android.content.Intent;
import android.os.Looper;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.helper.SettingsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The interstitial ad of the app config, shown between the start and home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class InterstitialActivityTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
        SettingsHelper.setShowIntro(AppDriver.app());
    }

    @Test
    public void theAdShowsForItsTimeThenHomeOpens() {
        AppDriver.launch();
        InterstitialActivity interstitial = (InterstitialActivity) AppDriver.follow();
        assertEquals(12, interstitial.mProgressBar.getMax());

        // nextStarted runs the main looper's clock on until the countdown has ended.
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(interstitial.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsLinkAndHome() {
        AppDriver.launch();
        InterstitialActivity interstitial = (InterstitialActivity) AppDriver.follow();
        // Reads the same ad the activity shows, so its link can be compared with the browser
        // intent.
        Ad ad = Renmevik.api().getInterstitialAd(interstitial);

        // One tap starts two activities, which the next two calls take in turn.
        interstitial.findViewById(R.id.interstitial).performClick();

        // Robolectric hands out the latest start first: home, then the browser before it.
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        Intent browser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ad.link, browser.getDataString());
        assertTrue(ad.link.endsWith("/promo/guide2026"));
    }

    @Test
    public void leavingAndComingBackCountsTheTimeAnewAndOpensHomeOnce() {
        AppDriver.launch();
        // Built by hand from the started intent so the controller can drive pause, stop, restart
        // and resume.
        ActivityController<InterstitialActivity> screen = Robolectric.buildActivity(InterstitialActivity.class, AppDriver.nextStarted()).setup();
        // Two seconds into the countdown before leaving the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.pause().stop();
        screen.restart().resume();
        // After coming back the progress is 0: time spent before leaving does not count.
        assertEquals(0, screen.get().mProgressBar.getProgress());

        // Five more seconds end the new countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        // Empty queue: the countdown from before leaving did not start home a second time.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }
}
