/*
 * Robolectric tests of DetailsActivity as the home screen's drawer lists open it, run against the
 * StubServers backend. Each test gets a new home screen in startHome, opens a row through openRow,
 * then checks texts, the intents the page asks to start, and its dialogs; AppDriver.nextStarted
 * reads a start without carrying it out, AppDriver.follow also starts the activity. The
 * DetailsActivity instances a test opens through openRow or builds itself are kept in
 * openedDetails so that closeDetails can detach their windows. State with no public accessor is
 * read by reflection: FileProvider's cache and the backend's check-ins.
 */
package at.renmevik.gourmet.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.api.JsonItemFactory;
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.UserAuthData;
import at.renmevik.gourmet.fragments.EventFragment;
import at.renmevik.gourmet.fragments.NewsListFragment;
import at.renmevik.gourmet.fragments.RestaurantDetailsFragment;
import at.renmevik.gourmet.helper.FileUtil;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The details that the lists open, against the stand-in backend: a news item, an event, a
 * restaurant and the screens it leads to, share, check-in and calendar, and the photo upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class DetailsActivityTest {

    private HomeActivity home;
    /**
     * JUnit makes a new test instance per test method, so this list starts empty for each test.
     */
    private final List<Activity> openedDetails = new ArrayList<>();

    @Before
    public void startHome() throws IOException {
        // Started before each test, ahead of the home screen that loads its content from it.
        StubServers.start();
        home = AppDriver.startHome();
    }

    /**
     * Takes the details off the screen: Robolectric keeps drawing the windows of earlier tests, and
     * the details' image pagers all count the pages of the restaurant shown last (a static count).
     */
    @After
    public void closeDetails() {
        for (Activity activity : openedDetails) {
            View window = activity.getWindow().getDecorView();
            // Only windows still attached are removed; removing a view the window manager no
            // longer holds would fail.
            if (window.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(window);
            }
        }
    }

    @Test
    public void aNewsItemOfTheListShowsItsDetails() {
        // Opened from the drawer: the header and each news item once.
        RecyclerView list = UserPages.openDrawerItem(home, HomeActivity.DRAWER_NEWS, NewsListFragment.class).getView().findViewById(R.id.list);
        AppDriver.idle();
        // 4 items: the list's header plus three news items; a second load of the same items would
        // push the count above 4.
        assertEquals(4, list.getAdapter().getItemCount());
        DetailsActivity details = openRow(HomeActivity.DRAWER_NEWS, R.id.list, "Die neuen Wertungen 2026");

        assertEquals("Die neuen Wertungen 2026", text(details, R.id.details_title));
        assertEquals("Gourmet Guide", text(details, R.id.details_subtitle));
        assertEquals("Redaktion // 01.12.2026", text(details, R.id.details_date));
        assertEquals("Der neue Guide ist da: 8 Betriebe neu bewertet.", text(details, R.id.details_body).trim());
    }

    @Test
    public void anEventOfTheListShowsItsDetails() {
        // Opened again after the news, the list shows each event once.
        RecyclerView first = UserPages.openDrawerItem(home, HomeActivity.DRAWER_EVENT, EventFragment.class).getView().findViewById(R.id.listViewEvents);
        // Waits for the first load of the events before switching pages.
        UserPages.row(first, R.id.title, "Gourmet Guide Gala 2026");
        UserPages.openDrawerItem(home, HomeActivity.DRAWER_NEWS, NewsListFragment.class);
        DetailsActivity details = openRow(HomeActivity.DRAWER_EVENT, R.id.listViewEvents, "Weinabend im Rebenhof");
        AppDriver.idle();
        // After the switch to news and back, the count must still be 2, so the reopened list has
        // not added the events a second time.
        assertEquals(2, ((RecyclerView) page().getView().findViewById(R.id.listViewEvents)).getAdapter().getItemCount());

        assertEquals("Weinabend im Rebenhof", text(details, R.id.details_title));
        // Begins and ends on the same day: one date.
        assertEquals("30.12.2026", text(details, R.id.details_date));
        assertEquals("Verkostung der neuen Jahrgänge mit Buffet.", text(details, R.id.details_body).trim());
        assertEquals("Eintritt 35 €, Anmeldung erbeten", text(details, R.id.details_additional_infos));
    }

    @Test
    public void aRestaurantShowsItsDetailsAndLeadsToTimesPhotosCommentsAndContacts() {
        // System.nanoTime makes the text unique, so the comment1Content wait below is met only by
        // the comment added in this run.
        String newest = "Der Tafelspitz " + System.nanoTime();
        for (String comment : new String[]{"Sehr gut gegessen", "Freundlicher Service", newest}) {
            // The API call runs synchronously on the test thread; the third comment is the newest.
            // For the checks below, r1001 has to be the restaurant opened as "Gasthaus Lindenhof".
            assertTrue(Renmevik.api().addComment(AppDriver.app(), comment, System.currentTimeMillis(), "r1001"));
        }
        DetailsActivity details = openRow(HomeActivity.DRAWER_RESTAURANT, R.id.list, "Gasthaus Lindenhof");
        View page = restaurantPage(details);

        assertEquals("Gasthaus Lindenhof", text(page, R.id.textViewTitle));
        assertEquals("Lindengasse 12", text(page, R.id.address1));
        assertEquals("88", text(page, R.id.ratingText));
        assertEquals("Mo-Do 11:00 - 22:00\nFr 11:00 - 23:00\nSa 12:00 - 23:00", text(page, R.id.openingTimes));

        // The two newest comments, then all of them.
        AppDriver.idleUntil("the comments", () -> newest.equals(text(page, R.id.comment1Content)));
        // The page shows two comments, and three were added, so the link to all of them must be
        // visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.showAllComments).getVisibility());
        page.findViewById(R.id.showAllComments).performClick();
        Activity comments = AppDriver.follow();
        ListView commentList = comments.findViewById(R.id.list);
        // At least three, since comments from other runs may already be stored for the restaurant.
        AppDriver.idleUntil("the comment list", () -> commentList.getAdapter() != null && commentList.getAdapter().getCount() >= 3);

        // The "about us" text in full, and the descriptions of the feature icons.
        page.findViewById(R.id.aboutUsMore).performClick();
        WebView aboutUs = AppDriver.follow().findViewById(R.id.webView);
        // The shadow records the data passed to loadDataWithBaseURL, so the HTML can be checked
        // without rendering it.
        assertTrue(shadowOf(aboutUs).getLastLoadDataWithBaseURL().data.contains("Seit 1898 in Familienbesitz."));
        page.findViewById(R.id.equipments_flow_layout).performClick();
        AppDriver.idleUntil("the feature descriptions", () -> details.getSupportFragmentManager().findFragmentByTag("equipment_descriotion_dialog") != null);
        RecyclerView features = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("equipment_descriotion_dialog"))
                .getDialog().findViewById(R.id.list_equipment_description);
        // The third feature, position 2, has no holder until the dialog's list has been laid out.
        AppDriver.idleUntil("the features", () -> features.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Barrierefrei", text(features.findViewHolderForAdapterPosition(2).itemView, R.id.name));

        page.findViewById(R.id.plus).performClick();
        Activity times = AppDriver.follow();
        RecyclerView lines = times.findViewById(R.id.list);
        // The opening-times list fills in asynchronously; the wait ends once its adapter holds 7
        // lines.
        AppDriver.idleUntil("the opening times", () -> lines.getAdapter().getItemCount() == 7);

        // A page of the recommendation's gallery opens the photo viewer on that photo.
        ViewPager gallery = page.findViewById(R.id.pager);
        AppDriver.idleUntil("the gallery", () -> gallery.getChildCount() > 0);
        gallery.getChildAt(0).performClick();
        // nextStarted rather than follow, so that the intent's extras can be checked before the
        // photo viewer is started from it.
        Intent photos = AppDriver.nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(0, photos.getIntExtra("selecded_image_id", -1));
        // The pager gets its count from the two URLs passed in the intent.
        assertEquals(2, photos.getStringArrayExtra("urls").length);
        ViewPager photoPager = AppDriver.start(photos).findViewById(R.id.pager);
        assertEquals(2, photoPager.getAdapter().getCount());

        page.findViewById(R.id.call).performClick();
        Intent call = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // getSchemeSpecificPart returns the number without the URI's scheme.
        assertEquals("+43 1 5123456", call.getData().getSchemeSpecificPart());

        page.findViewById(R.id.mail).performClick();
        Intent mail = chosen(AppDriver.nextStarted());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("office@lindenhof.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        page.findViewById(R.id.openWeb).performClick();
        assertEquals("http://www.lindenhof.example", uri(chosen(AppDriver.nextStarted())));

        page.findViewById(R.id.map).performClick();
        // startsWith, because the map URI can carry more after the coordinates.
        assertTrue(uri(AppDriver.nextStarted()).startsWith("geo:48.2082,16.3738"));
    }

    @Test
    public void shareChecksInAndSharesAndTheCalendarGetsAnEntry() throws Exception {
        DetailsActivity details = openRow(HomeActivity.DRAWER_RESTAURANT, R.id.list, "Heuriger Rebenhof");

        chooseMenuDialogItem(details, R.id.share, 0);
        Intent shared = chosen(AppDriver.nextStarted());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message so that a failure shows what was actually
        // shared.
        assertTrue(text, text.startsWith("Ich bin gerade hier!") && text.endsWith("/r/r1003"));
        // The check-in reaches the backend asynchronously, so its list is polled rather than read
        // once.
        AppDriver.idleUntil("the check-in", () -> checkedIn("r1003"));

        chooseMenuDialogItem(details, R.id.share, 1);
        Intent calendar = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Heuriger Rebenhof", calendar.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void aTurnedRestaurantPageClosesItsShareDialog() {
        DetailsActivity opened = openRow(HomeActivity.DRAWER_RESTAURANT, R.id.list, "Heuriger Rebenhof");
        // A second DetailsActivity is built from the same intent to get an ActivityController that
        // can recreate it; the first one stays recorded by openRow.
        ActivityController<DetailsActivity> screen = Robolectric.buildActivity(DetailsActivity.class, opened.getIntent()).setup();
        openedDetails.add(screen.get());
        restaurantPage(screen.get());
        shadowOf(screen.get()).clickMenuItem(R.id.share);
        AppDriver.idleUntil("the share dialog", () -> screen.get().getSupportFragmentManager().findFragmentByTag("share_dialog") != null);

        // recreate destroys the activity and builds a new one in its place, so screen.get()
        // returns a different instance from here on, and that one is recorded too.
        screen.recreate();
        AppDriver.idle();
        openedDetails.add(screen.get());
        // Null means no share_dialog fragment was brought back into the recreated activity.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("share_dialog"));
    }

    @Test
    public void aGourmetClubUserWhoWasThereMayRateTheRestaurant() throws Exception {
        // Logs in as a Gourmetclub user before the restaurant is opened; the test rates as such a
        // user.
        UserPages.loginGourmetClub();
        DetailsActivity details = openRow(HomeActivity.DRAWER_RESTAURANT, R.id.list, "Heuriger Rebenhof");

        chooseMenuDialogItem(details, R.id.share, 2);
        AppDriver.idleUntil("the was-here dialog", () -> details.getSupportFragmentManager().findFragmentByTag("was_here_dialog") != null);
        ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("was_here_dialog")).getDialog().findViewById(R.id.rate).performClick();
        AppDriver.idleUntil("the rate dialog", () -> details.getSupportFragmentManager().findFragmentByTag("rating_dialog") != null);
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndUploaded() throws Exception {
        // This login calls the API synchronously on the test thread, unlike the task-based logins
        // of UserPages.
        login("max@muster.example", "geheim123");
        int before = userImages("r1004");
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // A camera activity is added to the package manager so that ACTION_IMAGE_CAPTURE resolves;
        // the filter needs CATEGORY_DEFAULT, which implicit activity starts require.
        shadowOf(AppDriver.app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takesPictures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppDriver.app().getPackageManager()).addIntentFilterForActivity(camera, takesPictures);
        DetailsActivity details = openRow(HomeActivity.DRAWER_RESTAURANT, R.id.list, "Landhaus Donaublick");
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        chooseMenuDialogItem(details, R.id.camera, 0);
        Intent capture = AppDriver.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera writes its photo into the template file and reports success.
        File photo = FileUtil.getTemplatePhotoFile(AppDriver.app());
        // A 64x48 JPEG written into the template file; the result below carries no data, so the
        // photo is passed only through this file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, null);

        Activity crop = AppDriver.follow();
        // The exact class, not just a subclass, is required.
        assertEquals(CropImageActivity.class, crop.getClass());
        assertEquals("Landhaus Donaublick", text(crop.getWindow().getDecorView(), R.id.line2));
        crop.findViewById(R.id.upload).performClick();

        NotificationManager notifications = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the latest notification counts, and only once its title shows the upload's thanks.
        AppDriver.idleUntil("the upload's notification", () -> {
            List<Notification> all = shadowOf(notifications).getAllNotifications();
            return !all.isEmpty() && "Vielen Dank für Ihr Foto!".equals(
                    String.valueOf(all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TITLE)));
        });
        // The backend now holds exactly one more user image for r1004 than before the upload.
        assertEquals(before + 1, userImages("r1004"));
    }

    @Test
    public void theNoteFlagOfTheIntentReachesTheRestaurantPageAndOpensTheNoteDialog() {
        // As "my notes" opens a restaurant.
        DetailsActivity.setItem(Renmevik.api().getDetail(AppDriver.app(), 7101, "r1002", -1));
        Intent intent = new Intent(AppDriver.app(), DetailsActivity.class).putExtra("open_note", true);
        DetailsActivity details = (DetailsActivity) AppDriver.start(intent);
        openedDetails.add(details);

        restaurantPage(details);
        // Any AlertDialog ends the wait; the title check below then tells whether it is the note
        // dialog.
        AppDriver.idleUntil("the note dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Beisl zur Goldenen Gans", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.title));
    }

    /**
     * Opens the drawer page, waits for the row with the title in its list and taps it.
     */
    private DetailsActivity openRow(int drawerPosition, int listId, String title) {
        ListView drawer = home.findViewById(R.id.drawer_list);
        drawer.performItemClick(drawer.getAdapter().getView(drawerPosition, null, drawer), drawerPosition, drawerPosition);
        // Unlike UserPages.openDrawerItem, this waits only for a page whose view contains listId,
        // whatever the fragment's class.
        AppDriver.idleUntil("the list", () -> page() != null && page().getView() != null && page().getView().findViewById(listId) != null);
        RecyclerView list = page().getView().findViewById(listId);
        View[] row = new View[1];
        AppDriver.idleUntil("the row " + title, () -> (row[0] = row(list, title)) != null);
        row[0].performClick();
        // The tap on the row must start a DetailsActivity, or this cast fails.
        DetailsActivity opened = (DetailsActivity) AppDriver.follow();
        openedDetails.add(opened);
        return opened;
    }

    /**
     * Unlike UserPages.findRow, a row counts only if its holder has an R.id.root view containing
     * the title, and that root is returned for the click.
     */
    private static View row(RecyclerView list, String title) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Scrolled into view and idled 20 ms so that the position gets a bound holder before
            // the lookup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // Rows only: the header's pager shows titles too.
            View root = holder == null ? null : holder.itemView.findViewById(R.id.root);
            TextView text = root == null ? null : root.findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                return root;
            }
        }
        return null;
    }

    private Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static View restaurantPage(DetailsActivity details) {
        AppDriver.idleUntil("the restaurant's page", () -> details.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof RestaurantDetailsFragment
                && details.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        return details.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /**
     * Picks the item of the dialog that the restaurant page's menu item opens.
     */
    private static void chooseMenuDialogItem(DetailsActivity details, int menuItemId, int item) {
        restaurantPage(details);
        // The dialog showing before the click, kept to recognise the one the menu item opens by
        // identity rather than by content.
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(details).clickMenuItem(menuItemId);
        AppDriver.idleUntil("the menu item's dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        // item is the index into the dialog's list; in these tests 0 shares, 1 adds to the
        // calendar and 2 opens the was-here dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // A missing id makes findViewById return null and throws a NullPointerException here; a
        // view that is not a TextView throws a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String uri(Intent intent) {
        return intent.getData().toString();
    }

    /**
     * The intent that a chooser offers.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the intent it offers as its EXTRA_INTENT extra.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Logs in as the login presenter does: the backend's token, then the stored user.
     */
    private static void login(String email, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        BaseJsonDetailResponse response = (BaseJsonDetailResponse) Renmevik.api().getAuthToken(AppDriver.app(), params);
        UserAuthData user = (UserAuthData) JsonItemFactory.parseJsonItem(response.detailresponse);
        NewUserSettingsHelper.setUser(AppDriver.app(), user.userId, user.authToken, user.user.name);
    }

    private static int userImages(String restaurantId) {
        Restaurant restaurant = (Restaurant) Renmevik.api().getDetail(AppDriver.app(), 7101, restaurantId, -1);
        // A restaurant without a user image list counts as 0, so the upload test can compare the
        // counts before and after.
        return restaurant.getUserImages() == null ? 0 : restaurant.getUserImages().size();
    }

    /**
     * The stand-in backend keeps its check-ins to itself; they are read from its state.
     */
    @SuppressWarnings("unchecked")
    private static boolean checkedIn(String restaurantId) {
        try {
            Field field = StubServers.backend().getClass().getDeclaredField("checkIns");
            field.setAccessible(true);
            // The list is read while holding the lock of the backend object, so the read does not
            // overlap a writer that holds the same lock.
            synchronized (StubServers.backend()) {
                for (Object checkIn : (List<Object>) field.get(StubServers.backend())) {
                    // The id is matched with its quotes, so "r1003" does not also match, for
                    // example, "r10031".
                    if (checkIn.toString().contains("\"" + restaurantId + "\"")) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
