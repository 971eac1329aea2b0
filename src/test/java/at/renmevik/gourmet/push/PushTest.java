/*
 * Checks the push path from the app's registration to a notification and its tap. The servers
 * start once for the whole class. The registration() helper waits for the app's registration and
 * takes the newest one. Each test sends a message to that token through StubServers.push() and
 * reads the first posted notification from the shadow NotificationManager. The first test then
 * starts the tap intent and waits until the backend records the message id.
 */
package at.renmevik.gourmet.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.SplashActivity;
import at.renmevik.gourmet.helper.SettingsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the app registers its push token with the push web service when it starts; a
 * message sent to that token becomes a notification whose tap opens the app, which reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class PushTest {

    /**
     * Read from AppDriver when JUnit creates the test instance, which it does once for every test
     * method.
     */
    private final Application app = AppDriver.app();

    @BeforeClass
    public static void startServers() throws IOException {
        // Before the app starts: Renmevik.onCreate registers with the push web service.
        StubServers.start();
    }

    @Test
    public void aMessageToTheRegisteredTokenBecomesANotificationThatOpensTheAppAndIsReported() {
        Map<String, String> registration = registration();
        // Besides the token, the registration carries the platform id "3" and the client id "301",
        // which are checked exactly as given.
        assertEquals("3", registration.get("platformid"));
        assertEquals("301", registration.get("clientid"));

        Map<String, String> data = new HashMap<>();
        // The item id must reach the tap intent's extras, and the message id must reach the
        // backend's tracked message ids.
        data.put("msgid", "m-12");
        data.put("itemType", "7101");
        data.put("itemId", "r1002");
        StubServers.push().send(registration.get("registration_token"), "Neu im Guide", "Gasthaus Lindenhof", data);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Neu im Guide", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Gasthaus Lindenhof", posted.extras.getString(Notification.EXTRA_TEXT));
        // A message with item data gets three action buttons; the message in the second test, with
        // an empty data map, gets none.
        assertEquals(3, posted.actions.length);
        // Looking the channel up by the notification's own channel id and getting that id back
        // shows the channel exists in the manager.
        assertEquals(posted.getChannelId(), notifications.getNotificationChannel(posted.getChannelId()).getId());

        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("r1002", tap.getStringExtra("itemId"));

        // The intro setting is set before the tap intent starts SplashActivity. The test then
        // idles until the backend lists message m-12.
        SettingsHelper.setShowIntro(app);
        AppDriver.start(tap);
        AppDriver.idleUntil("the reported message", () -> StubServers.backend().getTrackedMessageIds().contains("m-12"));
    }

    @Test
    public void aMessageWithoutTitleOrItemIsTitledWithTheAppNameAndHasNoButtons() {
        // A null title and an empty data map make the notification take the app name as its title.
        // Its actions field is then null, not an empty array.
        StubServers.push().send(registration().get("registration_token"), null,
                "Neue Ausgabe erschienen", new HashMap<>());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        assertNull(posted.actions);
    }

    /**
     * The newest registration at the push web service: this app's, made when it started.
     */
    private static Map<String, String> registration() {
        // The registration is made while the app starts, so the helper idles until the list is not
        // empty; the last entry is the newest.
        AppDriver.idleUntil("the push registration", () -> !StubServers.push().registrations().isEmpty());
        List<Map<String, String>> registrations = StubServers.push().registrations();
        return registrations.get(registrations.size() - 1);
    }
}
