/*
 * Follows a note from the restaurant details into the drawer's notes page and back into the
 * details dialog for editing. save types into the dialog and confirms it. It then polls the
 * backend through myNote until the text is stored, so the notes page opened afterwards loads it.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;

/**
 * Notes: a note added on a restaurant's details shows in my notes (drawer 7), whose row
 * opens the details with the note to edit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class NotesTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void aNoteAddedOnTheDetailsShowsInMyNotesAndCanBeEdited() {
        HomeActivity home = AppDriver.startHome();
        // The restaurant opened here is the one myNote later looks up as r1002.
        DetailsActivity details = UserPages.openRestaurant(home, "Beisl zur Goldenen Gans");
        // The add-note control opens an AlertDialog, which save picks up as the latest dialog.
        UserPages.restaurantPage(details).getView().findViewById(R.id.addNoteRoot).performClick();
        save(ShadowAlertDialog.getLatestAlertDialog(), "Schnitzel probieren");

        MyNotesFragment notes = (MyNotesFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_NOTES, MyNotesFragment.class);
        UserPages.row(notes.getView().findViewById(R.id.listNotes), R.id.note, "Schnitzel probieren")
                .findViewById(R.id.root).performClick();

        // The row opens the details with the note dialog, the note filled in.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // follow brings up the details that the row started; their note dialog shows later, so the
        // wait compares against the dialog captured before it.
        AppDriver.follow();
        AppDriver.idleUntil("the note dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        // The edit dialog comes filled with the stored note, the text saved in the first step.
        assertEquals("Schnitzel probieren", ((EditText) edit.findViewById(R.id.note)).getText().toString());
        save(edit, "Schnitzel und Gulasch");
    }

    /**
     * Saves the note and waits until the backend has it (a page opened earlier would not show it).
     */
    private static void save(AlertDialog dialog, String note) {
        ((EditText) dialog.findViewById(R.id.note)).setText(note);
        // The positive button stores the note without blocking, hence the polling wait after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil("the saved note", () -> note.equals(myNote("r1002")));
    }

    private static String myNote(String restaurantId) {
        // Only the first 50 notes are searched; a note further down would read as absent.
        List<BaseJsonItem> mine = Renmevik.api().getMyNotesList(AppDriver.app(), 0, 50);
        if (mine == null) {
            return null; // no notes yet
        }
        for (BaseJsonItem item : mine) {
            if (restaurantId.equals(item.itemid)) {
                // The list's items are Restaurant objects carrying their note; the text of the one
                // whose itemid matches is returned, and null if none does.
                return ((Restaurant) item).note.text;
            }
        }
        return null;
    }
}
