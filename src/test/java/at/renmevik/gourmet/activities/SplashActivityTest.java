/*
 * Runs SplashActivity's start chain against the stub servers and checks where it leads: to
 * InterstitialActivity when the backend data has an "ad" entry, to HomeActivity when the test
 * rewrites the data without it, and to a retry dialog when the servers are down. Other tests check
 * that a login stored in the "UserSettingsHelper" preferences is converted, and that a posted
 * notification's tap intent runs the chain to home, which reports the message id and opens
 * DetailsActivity. Tests that stop or reconfigure the servers restart them in finally blocks, so
 * later tests find them running with the default data.
 */
package at.renmevik.gourmet.activities;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.SettingsHelper;
import at.renmevik.gourmet.push.Notifications;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start chain of the launcher against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class SplashActivityTest {

    private final Application app = AppDriver.app();

    @Before
    public void startServers() throws IOException {
        StubServers.start();
        SettingsHelper.setShowIntro(app);
    }

    @Test
    public void startChainGetsAUaidRegistersThePushTokenAndOpensTheConfiguredAd() {
        AppDriver.launch();
        Intent next = AppDriver.nextStarted();

        // The stand-in's app config has an interstitial ad.
        assertEquals(InterstitialActivity.class.getName(), next.getComponent().getClassName());
        long uaid = SettingsHelper.getUAID(app);
        assertNotEquals(-1, uaid);
        // Token registration finishes after the launch, so the backend's token for this UAID is
        // polled until it matches the app's push token.
        AppDriver.idleUntil("the push token at the backend",
                () -> Renmevik.app().getPush().getToken().equals(StubServers.backend().getPushToken(uaid)));
    }

    @Test
    public void withoutAnAdTheStartOpensHome() throws IOException {
        // Reads the same data file the backend uses: the backend.data property if set, otherwise
        // the default file.
        Path data = Paths.get(System.getProperty("backend.data", BackendServer.DEFAULT_DATA_FILE));
        JsonObject withoutAd = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        withoutAd.remove("ad");
        Path file = Files.createTempFile("backend-data", ".json");
        Files.write(file, withoutAd.toString().getBytes(StandardCharsets.UTF_8));
        // Stopped before the property changes, so the restart reads the new file.
        StubServers.stop();
        System.setProperty("backend.data", file.toString());
        try {
            StubServers.start();

            AppDriver.launch();

            assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        } finally {
            // Restores the default setup in order: stop, clear the property, delete the temp file,
            // then start again with the default data.
            StubServers.stop();
            System.clearProperty("backend.data");
            Files.delete(file);
            StubServers.start();
        }
    }

    @Test
    public void anOldLoginIsConvertedToALoginOfTheCurrentScheme() {
        // The login that an older version of the app stored (the stand-in's user 42, legacy id 9001).
        app.getSharedPreferences("UserSettingsHelper", Context.MODE_PRIVATE).edit()
                .putString("user_id", "9001")
                .putString("user_mail", "max@muster.example")
                .putString("user_pw", "geheim123")
                .commit();

        AppDriver.launch();
        // The returned intent is ignored; the call only lets the start chain run far enough to
        // convert the login.
        AppDriver.nextStarted();

        // The stored id is now the current one instead of 9001.
        assertEquals("42", NewUserSettingsHelper.getUserID(app));
        assertTrue(NewUserSettingsHelper.isUser(app));
    }

    @Test
    public void anUnreachableBackendShowsAMessageAndRetriesOnRequest() throws IOException {
        // The servers are down only for this first launch; finally restarts them so the retry can
        // succeed.
        StubServers.stop();
        try {
            AppDriver.launch();
            AppDriver.idleUntil("the message", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(R.string.splash_backend_unreachable), shadowOf(message).getMessage().toString());
            // No activity has been started while the message is showing.
            assertNull(shadowOf(app).peekNextStartedActivity());
        } finally {
            StubServers.start();
        }

        // The positive button retries, and with the servers back up the chain reaches the
        // interstitial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(InterstitialActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTappedNotificationIsReportedAndItsRestaurantOpensFromHome() {
        // The "msgid" value is what the backend must later list as tracked.
        Map<String, String> data = new HashMap<>();
        data.put("msgid", "m-77");
        data.put("itemType", "7101");
        data.put("itemId", "r1003");
        Bundle payload = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            payload.putString(entry.getKey(), entry.getValue());
        }
        // Publishes with a SplashActivity intent as the tap target; the bundle and the map carry
        // the same key-value pairs.
        Notifications.publisher(app, "Renmevik", "test-channel", R.drawable.ic_push_logo).publish("Neu bewertet",
                "Heuriger Rebenhof", new Intent(app, SplashActivity.class), NotificationManager.IMPORTANCE_DEFAULT, payload, data);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the one just published.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);

        // The notification's tap opens the launcher with the message's data.
        AppDriver.start(shadowOf(posted.contentIntent).getSavedIntent());
        AppDriver.start(AppDriver.nextStarted()); // the interstitial ad
        AppDriver.start(AppDriver.nextStarted()); // home

        // The report goes to the backend, so its tracked message ids are polled.
        AppDriver.idleUntil("the reported message", () -> StubServers.backend().getTrackedMessageIds().contains("m-77"));
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Neu bewertet", shadowOf(message).getTitle().toString());
        // Confirming the message opens the restaurant it names.
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(DetailsActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }
}
