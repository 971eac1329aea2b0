/*
 * Plays the rating flow from a restaurant's details page under two logins. UserPages logs in, and
 * openRateDialog() opens the details, taps the rating entry and waits for the fragment tagged
 * "rating_dialog" to hold its AlertDialog. The test then fills the dialog and presses the positive
 * button. After waiting for the app's feedback, it reads the stored rating or comment back through
 * Renmevik.api() to check what was saved.
 */
package at.renmevik.gourmet.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Comment;
import at.renmevik.gourmet.api.models.Rating;
import at.renmevik.gourmet.api.models.Restaurant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rate or comment: the details' rating button opens the RateDialog; a Gourmetclub user
 * rates the four categories, any other user comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class RateDialogTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void aGourmetClubUserRatesTheFourCategories() throws Exception {
        UserPages.loginGourmetClub();
        AlertDialog dialog = openRateDialog("Landhaus Donaublick");
        ((SeekBar) dialog.findViewById(R.id.seekBarEating)).setProgress(46);
        ((SeekBar) dialog.findViewById(R.id.seekBarService)).setProgress(19);
        ((SeekBar) dialog.findViewById(R.id.seekBarWine)).setProgress(18);
        ((SeekBar) dialog.findViewById(R.id.seekBarAmbiente)).setProgress(9);
        // The sum label adds the four bars: 46 + 19 + 18 + 9 = 92, the number the thanks message
        // repeats.
        assertEquals("92", ((TextView) dialog.findViewById(R.id.currentSum)).getText().toString());
        ((EditText) dialog.findViewById(R.id.comment)).setText("Ein Fest");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The thanks is a new alert dialog, so the test waits until the latest dialog is no longer
        // the rating dialog before reading its message.
        AppDriver.idleUntil("the thanks", () -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals("Sie haben 92 Punkte für das Restaurant 'Landhaus Donaublick' vergeben - Ihre Bewertung wurde gespeichert. Vielen Dank!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The ratings are read straight from the api, and element 0 is taken as the newest, so it
        // must be the rating just saved.
        Rating newest = (Rating) Renmevik.api().getMyRatingsList(AppDriver.app(), 0, 0).get(0);
        // The restaurant was opened by its name, and the rating must be stored under id "r1004";
        // service and ambience are not read back.
        assertEquals("r1004", newest.restaurantID);
        assertEquals(46, newest.eat);
        assertEquals(18, newest.wine);
        assertEquals("Ein Fest", newest.comment);
    }

    @Test
    public void anyOtherUserComments() {
        UserPages.loginByEmail();
        AlertDialog dialog = openRateDialog("Heuriger Rebenhof");
        // For this login the category bars' root is gone, which leaves only the comment field.
        assertEquals(View.GONE, dialog.findViewById(R.id.eatingRoot).getVisibility());
        // The nanoTime suffix makes the text unique per run, so the comment found later cannot be
        // one stored earlier.
        String text = "Der Sturm ist gut " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.comment)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.idleUntil("the confirmation", () -> "Kommentar erfolgreich gespeichert".equals(ShadowToast.getTextOfLatestToast()));
        // The comment list is asked for with a Restaurant object, so the details of "r1003" are
        // fetched and cast first.
        Restaurant rebenhof = (Restaurant) Renmevik.api().getDetail(AppDriver.app(), 7101, "r1003", -1);
        BaseJsonItem newest = Renmevik.api().getCommentsOfRestaurnt(AppDriver.app(), rebenhof, 0, -1).get(0);
        assertEquals(text, ((Comment) newest).getContent());
    }

    private static AlertDialog openRateDialog(String restaurant) {
        DetailsActivity details = UserPages.openRestaurant(AppDriver.startHome(), restaurant);
        UserPages.restaurantPage(details).getView().findViewById(R.id.addRatingRoot).performClick();
        // Both checks are needed, because the fragment can be found before its dialog is created,
        // and getDialog() is null until then.
        AppDriver.idleUntil("the rate dialog", () -> details.getSupportFragmentManager().findFragmentByTag("rating_dialog") != null
                && ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("rating_dialog")).getDialog() != null);
        return (AlertDialog) ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("rating_dialog")).getDialog();
    }
}
