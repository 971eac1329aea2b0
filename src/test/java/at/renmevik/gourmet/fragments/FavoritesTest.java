/*
 * Walks favourites lists through the home screen, restaurant details and the favourites screen,
 * using UserPages for logins and navigation and Renmevik.api() to set up and check stored lists.
 * dialog() waits for a tagged DialogFragment's AlertDialog, choices() reads the names a picker
 * offers, and listId() finds a list's id by name. List names carry System.nanoTime(), so each run
 * works on lists that no earlier run created.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.FavoritesActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.FavList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourites: a new list (drawer 5, AddFavoritesListDialog), a restaurant put on it from
 * its details (FavoritesDialog), the list's restaurants (FavoritesActivity), and the list removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class FavoritesTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void aNewListGetsARestaurantShowsItAndIsRemoved() {
        UserPages.loginByEmail();
        HomeActivity home = AppDriver.startHome();
        String name = "Wien " + System.nanoTime();

        FavoritesListsFragment lists = (FavoritesListsFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_FAVORITES, FavoritesListsFragment.class);
        // Adding a list goes through the home screen's menu item while the favourites page is
        // shown.
        shadowOf(home).clickMenuItem(R.id.action_addFavList);
        // An empty name opens the dialog again; the name typed there shows on the page.
        AlertDialog empty = dialog(home.getSupportFragmentManager(), "add_fav_list_dialog");
        // OK is pressed with the title still empty.
        empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // dialog() returns whatever dialog the tag holds, so comparing it with the first one waits
        // for a new dialog rather than the closed one.
        AppDriver.idleUntil("the dialog again", () -> dialog(home.getSupportFragmentManager(), "add_fav_list_dialog") != empty);
        AlertDialog add = dialog(home.getSupportFragmentManager(), "add_fav_list_dialog");
        ((TextView) add.findViewById(R.id.title)).setText(name);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // UserPages.row finds the row whose title shows the name; a new list starts with the count
        // "0".
        View row = UserPages.row(lists.getView().findViewById(R.id.favLists), R.id.title, name);
        assertEquals("0", ((TextView) row.findViewById(R.id.count)).getText().toString());

        DetailsActivity details = UserPages.openRestaurant(home, "Gasthaus Lindenhof");
        UserPages.restaurantPage(details).getView().findViewById(R.id.addToFavoritesRoot).performClick();
        AlertDialog choose = dialog(details.getSupportFragmentManager(), "favorites_dialog");
        // indexOf gives the list's position among the picker's names, and clicking it checks that
        // list before OK saves.
        shadowOf(choose).clickOnItem(choices(choose).indexOf(name));
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The drawer is opened again to get a fresh page that shows the new count; the old
        // fragment reference is replaced.
        lists = (FavoritesListsFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_FAVORITES, FavoritesListsFragment.class);
        RecyclerView listRows = lists.getView().findViewById(R.id.favLists);
        // Waits until the row exists and its count reads "1", because the count changes only after
        // the favourite has been stored.
        AppDriver.idleUntil("the list with its restaurant", () -> {
            View r = UserPages.findRow(listRows, R.id.title, name);
            return r != null && "1".contentEquals(((TextView) r.findViewById(R.id.count)).getText());
        });
        UserPages.findRow(listRows, R.id.title, name).findViewById(R.id.root).performClick();
        // follow() starts the screen that the row click asked for and returns it.
        FavoritesActivity favorites = (FavoritesActivity) AppDriver.follow();
        View favorite = UserPages.row(favorites.findViewById(R.id.favorites), R.id.title, "Gasthaus Lindenhof");
        // Its row's map, call and favourite actions.
        favorite.findViewById(R.id.map).performClick();
        // The map action starts a geo URI that gives the restaurant's coordinates twice, once as
        // the position and once as the query.
        assertEquals("geo:48.2082,16.3738?q=48.2082,16.3738", AppDriver.nextStarted().getData().toString());
        favorite.findViewById(R.id.call).performClick();
        assertEquals(Intent.ACTION_DIAL, AppDriver.nextStarted().getAction());
        favorite.findViewById(R.id.fav).performClick();
        // The favourite action opens the list picker here too, under the same "favorites_dialog"
        // tag.
        assertNotNull(dialog(favorites.getSupportFragmentManager(), "favorites_dialog"));

        // A long press offers the removal.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog saved just above lets the wait tell the removal question apart from
        // it; the long press goes to the row on the home screen's favourites page, found again by
        // name.
        UserPages.findRow(listRows, R.id.title, name).findViewById(R.id.root).performLongClick();
        AppDriver.idleUntil("the removal question", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String removed = home.getString(R.string.fav_list_removed);
        AppDriver.idleUntil("the removal", () -> removed.equals(ShadowToast.getTextOfLatestToast()));
        // listId returns null once no list by that name exists, so this checks the stored data as
        // well as the toast.
        assertNull(listId(name));
    }

    @Test
    public void aListMadeFromThePickerIsOfferedInThePickerAgain() {
        UserPages.loginByEmail();
        HomeActivity home = AppDriver.startHome();
        String name = "Salzburg " + System.nanoTime();
        DetailsActivity details = UserPages.openRestaurant(home, "Heuriger Rebenhof");
        UserPages.restaurantPage(details).getView().findViewById(R.id.addToFavoritesRoot).performClick();
        AlertDialog choose = dialog(details.getSupportFragmentManager(), "favorites_dialog");
        // The neutral button leads from the picker to the add-list dialog, which is found on the
        // details screen's fragment manager.
        choose.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        AlertDialog add = dialog(details.getSupportFragmentManager(), "add_fav_list_dialog");
        ((TextView) add.findViewById(R.id.title)).setText(name);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker opens again, the new list among its choices.
        FragmentManager fragments = details.getSupportFragmentManager();
        // The picker must be a new dialog, not the one shown before adding, for its choices to
        // include the new list.
        AppDriver.idleUntil("the picker again", () -> fragments.findFragmentByTag("favorites_dialog") instanceof DialogFragment
                && ((DialogFragment) fragments.findFragmentByTag("favorites_dialog")).getDialog() != choose);
        assertTrue(choices(dialog(fragments, "favorites_dialog")).contains(name));
    }

    @Test
    public void thePickerShowsTheRestaurantsListsAndMovesItToAnother() {
        UserPages.loginByEmail();
        String from = "Alt " + System.nanoTime(), to = "Neu " + System.nanoTime();
        // Both lists and the starting favourite are created through the api before any screen
        // opens, so the picker is built with them.
        assertTrue(Renmevik.api().addFavoriteList(AppDriver.app(), from));
        assertTrue(Renmevik.api().addFavoriteList(AppDriver.app(), to));
        // Puts "r1005" on the "from" list only; its id comes from listId, which must find the list
        // just created.
        assertTrue(Renmevik.api().addFavorite(AppDriver.app(), 7101, "r1005", 0, new String[]{listId(from)}));
        DetailsActivity details = UserPages.openRestaurant(AppDriver.startHome(), "Stiftskeller am Mönchsberg");

        UserPages.restaurantPage(details).getView().findViewById(R.id.addToFavoritesRoot).performClick();
        AlertDialog choose = dialog(details.getSupportFragmentManager(), "favorites_dialog");
        // The indexes are looked up by name, so the test does not depend on the picker's order; a
        // name that is not offered gives -1.
        int fromIndex = choices(choose).indexOf(from), toIndex = choices(choose).indexOf(to);
        assertTrue(choose.getListView().isItemChecked(fromIndex));
        assertFalse(choose.getListView().isItemChecked(toIndex));
        // Clicking the checked list unchecks it and clicking the other one checks it, so OK moves
        // the restaurant.
        shadowOf(choose).clickOnItem(fromIndex);
        shadowOf(choose).clickOnItem(toIndex);
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // getFavorites answers null for a list with no entries, so waiting for a non-null answer
        // waits for the move to reach "to".
        AppDriver.idleUntil("the move", () -> Renmevik.api().getFavorites(AppDriver.app(), listId(to), 0, 50) != null);
        assertEquals("r1005", Renmevik.api().getFavorites(AppDriver.app(), listId(to), 0, 50).get(0).itemid);
        // A null answer for the old list shows that the restaurant was taken off it, not copied.
        assertNull(Renmevik.api().getFavorites(AppDriver.app(), listId(from), 0, 50));
    }

    /**
     * The id of the user's list with this name, or null.
     */
    private static String listId(String name) {
        List<BaseJsonItem> lists = Renmevik.api().getFavoriteLists(AppDriver.app(), 0, 50);
        // A null answer from the api counts as no lists, so the method returns null instead of
        // throwing.
        for (BaseJsonItem list : lists == null ? new ArrayList<BaseJsonItem>() : lists) {
            if (name.equals(((FavList) list).name)) {
                return list.itemid;
            }
        }
        return null;
    }

    /**
     * The list names that the picker offers, in its order.
     */
    private static List<Object> choices(AlertDialog picker) {
        List<Object> names = new ArrayList<>();
        // Reads every item of the picker's ListView in position order and keeps each one as the
        // Object the list returns.
        for (int i = 0; i < picker.getListView().getCount(); i++) {
            names.add(picker.getListView().getItemAtPosition(i));
        }
        return names;
    }

    private static AlertDialog dialog(FragmentManager fragments, String tag) {
        // Waits until the tag names a DialogFragment whose dialog exists; the cast below assumes
        // that dialog is an AlertDialog.
        AppDriver.idleUntil(tag, () -> fragments.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog() != null);
        return (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog();
    }
}
