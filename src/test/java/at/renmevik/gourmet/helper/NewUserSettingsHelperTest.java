package at.renmevik.gourmet.helper;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NewUserSettingsHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void renmevikLoginIsAUserButNoGourmetClubUser() {
        NewUserSettingsHelper.setUser(context, "u1", "tok", "Max");

        assertTrue(NewUserSettingsHelper.isNewUser(context));
        assertTrue(NewUserSettingsHelper.isUser(context));
        assertFalse(NewUserSettingsHelper.isGourmetClubUser(context));
        assertEquals("Max", NewUserSettingsHelper.getName(context));
    }

    @Test
    public void gourmetClubLoginReplacesTheUserLogin() {
        NewUserSettingsHelper.setUser(context, "u1", "tok", "Max");
        NewUserSettingsHelper.setGcUser(context, "gc7", "gctok", "Eva");

        assertTrue(NewUserSettingsHelper.isGourmetClubUser(context));
        assertFalse(NewUserSettingsHelper.isUser(context));
        assertEquals("gc7", NewUserSettingsHelper.getUserID(context));
        assertEquals("gctok", NewUserSettingsHelper.getAuthToken(context));
    }

    @Test
    public void resetLogsOutButKeepsTheLastPhoneNumber() {
        NewUserSettingsHelper.setLastPhoneNumber(context, "+43 660 1234567");
        NewUserSettingsHelper.setGcUser(context, "gc7", "gctok", "Eva");

        NewUserSettingsHelper.resetUser(context);

        assertFalse(NewUserSettingsHelper.isNewUser(context));
        assertFalse(NewUserSettingsHelper.isGourmetClubUser(context));
        assertNull(NewUserSettingsHelper.getAuthToken(context));
        assertEquals("+43 660 1234567", NewUserSettingsHelper.getLastPhoneNumber(context));
    }

    @Test
    public void anEmptyUserIdIsNoLogin() {
        NewUserSettingsHelper.setUser(context, "", "tok", "Max");

        assertFalse(NewUserSettingsHelper.isNewUser(context));
        assertFalse(NewUserSettingsHelper.isUser(context));
    }
}
