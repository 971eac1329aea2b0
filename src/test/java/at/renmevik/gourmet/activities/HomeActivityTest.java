/*
 * Exercises HomeActivity's navigation drawer against the stub servers. startHome starts the
 * servers and the home screen before each test. open clicks drawer rows by position, and
 * currentPage reads the fragment in the content frame. One test walks every position and checks
 * which row is marked and which toolbar logo shows; another waits for each info page's WebView to
 * load its URL; the third stores a user, broadcasts the login action, later taps logout and checks
 * the drawer titles flip back. Page changes happen through fragment transactions, so every check
 * after a click waits with AppDriver.idleUntil instead of asserting at once.
 */
package at.renmevik.gourmet.activities;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.drawer.DrawerItem;
import at.renmevik.gourmet.fragments.ContactFragment;
import at.renmevik.gourmet.fragments.DataProtectionFragment;
import at.renmevik.gourmet.fragments.EventFragment;
import at.renmevik.gourmet.fragments.FavoritesListsFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoGermanyFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoSwitzerlandFragment;
import at.renmevik.gourmet.fragments.MyNotesFragment;
import at.renmevik.gourmet.fragments.MyRatingsFragment;
import at.renmevik.gourmet.fragments.NewsListFragment;
import at.renmevik.gourmet.fragments.RecommendationListFragment;
import at.renmevik.gourmet.fragments.RestaurantListFragment;
import at.renmevik.gourmet.fragments.StartFragment;
import at.renmevik.gourmet.fragments.login.gclogin.GCLoginFragment;
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import org.junit.Before;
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
 * The home screen's drawer, its info web pages, and the swap of its login and
 * logout items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class HomeActivityTest {

    private HomeActivity home;
    /**
     * Its adapter supplies both the row views used for clicks and the DrawerItem objects read for
     * titles and selection.
     */
    private ListView drawer;

    @Before
    public void startHome() throws IOException {
        StubServers.start();
        home = AppDriver.startHome();
        drawer = home.findViewById(R.id.drawer_list);
    }

    @Test
    public void eachDrawerItemOpensItsPageMarkedAndWithTheLogoOfItsSection() {
        // The array index is used as the drawer position, so the order must match the drawer:
        // these 15 classes stand for positions 0 through 14.
        Class<?>[] pages = {StartFragment.class, RestaurantListFragment.class, RecommendationListFragment.class,
                NewsListFragment.class, EventFragment.class, FavoritesListsFragment.class, MyRatingsFragment.class,
                MyNotesFragment.class, GCLoginFragment.class, GourmetClubInfoFragment.class,
                GourmetClubInfoGermanyFragment.class, GourmetClubInfoSwitzerlandFragment.class,
                LoginSelectionFragment.class, ContactFragment.class, DataProtectionFragment.class};
        // Walks from the last position down, so the start page at position 0 is opened last,
        // coming from another page.
        for (int position = pages.length - 1; position >= 0; position--) {
            Class<?> page = pages[position];
            open(position);
            // Waits until the content frame holds an instance of the expected class; the simple
            // name labels the wait.
            AppDriver.idleUntil(page.getSimpleName(), () -> page.isInstance(currentPage()));

            // Exactly the opened row is marked: for position 3, rows 0 to 2 and 4 to 14 must be
            // unselected.
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                assertEquals("item " + i + " marked", i == position, item(i).isSelected());
            }
            // News and event pages get their own logos, every other page the action bar logo; the
            // check compares the resource id the drawable was created from.
            int logo = position == HomeActivity.DRAWER_NEWS ? R.drawable.logo_news
                    : position == HomeActivity.DRAWER_EVENT ? R.drawable.logo_events : R.drawable.actionbar_logo;
            assertEquals(page.getSimpleName(), logo, shadowOf(home.toolbarLogo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void theInfoPagesLoadTheirWebPages() {
        assertWebPage(HomeActivity.DRAWER_GC_INFO, "https://www.magazine.example/nc/gourmet-club/");
        assertWebPage(HomeActivity.DRAWER_GC_INFO_GERMANY, "https://www.gourmet-de.example/gourmetclub-deutschland/");
        assertWebPage(HomeActivity.DRAWER_GC_INFO_SWITZERLAND, "https://www.gourmet-ch.example/gourmet-club-schweiz/");
        assertWebPage(HomeActivity.DRAWER_CONTACT, "https://www.publisher.example/apps-kontakt");
        assertWebPage(HomeActivity.DRAWER_DATA_PROTECTION, "https://www.publisher.example/agb/datenschutz/");
    }

    @Test
    public void theDrawerSwapsItsLoginItemsAfterALoginAndALogout() {
        // Before any login, this drawer row carries the login title.
        assertEquals("Renmevik-Login", item(HomeActivity.DRAWER_RENMEVIK_LOGIN).getTitle());

        // What the login presenters do on success: store the user, then broadcast.
        NewUserSettingsHelper.setUser(AppDriver.app(), "42", "tok-42", "Max Muster");
        // LocalBroadcastManager delivers through the main looper, so the title change below is
        // awaited rather than asserted at once.
        LocalBroadcastManager.getInstance(AppDriver.app()).sendBroadcast(new Intent("login_user"));
        AppDriver.idleUntil("the logout item", () -> home.getString(R.string.drawer_logout).equals(item(HomeActivity.DRAWER_RENMEVIK_LOGIN).getTitle()));
        // The login also retitles the ratings row.
        assertEquals("Meine Kommentare", item(HomeActivity.DRAWER_RATINGS).getTitle());

        // The logout page logs out at the backend, broadcasts and goes back: to the start page.
        open(HomeActivity.DRAWER_RENMEVIK_LOGIN);
        // The fragment's view, and with it the logout button, exists only after the transaction
        // has run.
        AppDriver.idleUntil("the logout page", () -> currentPage() != null && currentPage().getView() != null
                && currentPage().getView().findViewById(R.id.logout) != null);
        currentPage().getView().findViewById(R.id.logout).performClick();
        AppDriver.idleUntil("the start page", () -> currentPage() instanceof StartFragment);

        assertEquals("Renmevik-Login", item(HomeActivity.DRAWER_RENMEVIK_LOGIN).getTitle());
        assertEquals("Meine Bewertungen", item(HomeActivity.DRAWER_RATINGS).getTitle());
        // Back on the start page, row 0 is marked again.
        assertTrue(item(0).isSelected());
    }

    /**
     * Passes once the shadow WebView's last loaded URL equals the expected one; frames where the
     * fragment or its view is still missing just keep the wait going.
     */
    private void assertWebPage(int position, String url) {
        open(position);
        AppDriver.idleUntil("the web page " + url, () -> currentPage() != null && currentPage().getView() != null
                && url.equals(shadowOf((WebView) currentPage().getView().findViewById(R.id.webView)).getLastLoadedUrl()));
    }

    private void open(int position) {
        // Builds a row view from the adapter so the click gets a real view; the position also
        // serves as the row id.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
    }

    private DrawerItem item(int position) {
        return (DrawerItem) drawer.getAdapter().getItem(position);
    }

    private Fragment currentPage() {
        // Null until a fragment has been committed to the content frame, which is why callers
        // check for null.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
