package at.renmevik.gourmet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.helper.SettingsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric the way Android would: the launcher activity of the manifest
 * first, then each activity that the one on the screen starts. Robolectric's main looper is
 * paused; the app's AsyncTasks run on real threads, so waiting means running the main looper (and
 * its clock, for the timers) until what is waited for has happened.
 */
public final class AppDriver {

    private static final long TIMEOUT_MS = 30000;

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until the condition holds.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity.
     */
    public static Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        return start(launcher);
    }

    /**
     * Creates, starts and resumes the activity that the intent names.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until an activity start is asked for and returns its intent (without starting it). Of
     * several starts, Robolectric hands out the latest first.
     */
    public static Intent nextStarted() {
        idleUntil("an activity start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Waits for the next activity start and starts that activity.
     */
    public static Activity follow() {
        return start(nextStarted());
    }

    /**
     * From the launcher to the home screen, the intro already seen: follows each started activity
     * (the splash, the interstitial ad when one is configured) until home shows.
     */
    public static HomeActivity startHome() {
        SettingsHelper.setShowIntro(app());
        Activity activity = launch();
        while (!(activity instanceof HomeActivity)) {
            activity = follow();
        }
        idle();
        return (HomeActivity) activity;
    }

    /**
     * Lets the background tasks that are under way finish and their results arrive.
     */
    public static void idle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
