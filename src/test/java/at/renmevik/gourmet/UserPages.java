/*
 * Test helpers that log in through the app's own tasks and move around the home screen under
 * Robolectric. Both logins start an app task with Compat.executeAsyncTask, catch the listener's
 * result in a one-element array, and let AppDriver.idleUntil run the paused main looper until that
 * array is filled; the parsed UserAuthData is then stored through NewUserSettingsHelper. The
 * navigation helpers click a drawer item, then poll the fragment in content_frame until it has the
 * wanted class and a view. Rows are found by scrolling a RecyclerView to each position in turn,
 * and openRestaurant chains drawer, row and AppDriver.follow into one call.
 */
package at.renmevik.gourmet;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.adapter.ListAdapterWithHeaderViewPager;
import at.renmevik.gourmet.api.JsonItemFactory;
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.api.models.UserAuthData;
import at.renmevik.gourmet.fragments.RestaurantDetailsFragment;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.PasswordEncodingHelper;
import at.renmevik.gourmet.tasks.GetAuthTokenTask;
import at.renmevik.gourmet.tasks.RequestSMSVerificationCodeTask;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests of the user's own pages (favourites, notes, ratings, comments): logins through the
 * app's login tasks against the stand-in backend, the drawer, list rows and a restaurant's details.
 */
public final class UserPages {

    public static final String EMAIL = "max@muster.example";
    public static final String PASSWORD = "geheim123";
    public static final String GC_PHONE = "+43 664 1234567";

    private UserPages() {
    }

    /**
     * The e-mail login: GetAuthTokenTask with e-mail and password, then the user is stored.
     */
    public static void loginByEmail() {
        // The keys "email" and "password" become the GetAuthTokenTask parameters; loginGourmetClub
        // uses "telephone" and "code" instead.
        Map<String, Object> params = new HashMap<>();
        params.put("email", EMAIL);
        params.put("password", PASSWORD);
        UserAuthData user = authenticate(params);
        // Stored as an e-mail user with setUser; the Gourmetclub login stores the same three
        // values with setGcUser.
        NewUserSettingsHelper.setUser(AppDriver.app(), user.userId, user.authToken, user.user.name);
    }

    /**
     * The Gourmetclub login: an SMS code requested, then GetAuthTokenTask with its SHA-1 hash.
     */
    public static void loginGourmetClub() throws Exception {
        // A one-element array, because the anonymous listener may only capture effectively final
        // locals; the listener writes it and the idleUntil condition reads it.
        boolean[] sent = new boolean[1];
        Compat.executeAsyncTask(new RequestSMSVerificationCodeTask(GC_PHONE, new RequestSMSVerificationCodeTask.RequestSMSVerificationCodeListener() {
            @Override
            public void requestSmsCodeStarted() {
            }

            @Override
            public void requestSmsCodeFinished(BaseJsonResponse response) {
                // Only a successful response ends the wait; a failed one leaves sent[0] false, so
                // idleUntil throws its AssertionError after AppDriver's 30-second limit.
                sent[0] = response.success();
            }
        }), AppDriver.app());
        // The listener is called on the main looper, which Robolectric keeps paused, so the wait
        // has to run that looper for the callback to arrive.
        AppDriver.idleUntil("the SMS code", () -> sent[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("telephone", GC_PHONE);
        // No SMS is delivered in a test, so the code is read from the StubServers backend by phone
        // number and sent as its SHA-1 hash.
        params.put("code", PasswordEncodingHelper.sha1(StubServers.backend().getSmsCode(GC_PHONE)));
        UserAuthData user = authenticate(params);
        NewUserSettingsHelper.setGcUser(AppDriver.app(), user.userId, user.authToken, user.user.name);
    }

    private static UserAuthData authenticate(Map<String, Object> params) {
        BaseJsonResponse[] result = new BaseJsonResponse[1];
        Compat.executeAsyncTask(new GetAuthTokenTask(params, new GetAuthTokenTask.GetAuthTokenListener() {
            @Override
            public void getAuthTokenStarted() {
            }

            @Override
            public void getAuthTokenFinished(BaseJsonResponse response) {
                result[0] = response;
            }
        }), AppDriver.app());
        // Any response, success or failure, ends this wait; only the cast below tells them apart.
        AppDriver.idleUntil("the login", () -> result[0] != null);
        // A response that is not a BaseJsonDetailResponse, or whose item is not a UserAuthData,
        // fails here with a ClassCastException.
        return (UserAuthData) JsonItemFactory.parseJsonItem(((BaseJsonDetailResponse) result[0]).detailresponse);
    }

    /**
     * Taps the drawer item and returns its page once its view exists.
     */
    public static Fragment openDrawerItem(HomeActivity home, int position, Class<? extends Fragment> page) {
        ListView drawer = home.findViewById(R.id.drawer_list);
        // The item view is built fresh by the adapter (null convertView), and the position also
        // serves as the item id.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        // Both checks are needed: right after the click the previous page can still sit in
        // content_frame, and a new fragment has no view until it is created.
        AppDriver.idleUntil(page.getSimpleName(), () -> page.isInstance(page(home)) && page(home).getView() != null);
        return page(home);
    }

    public static Fragment page(HomeActivity home) {
        // Null while no fragment has been added to content_frame.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Waits for the row whose text view {@code textId} shows the text; returns its view.
     */
    public static View row(RecyclerView list, int textId, String text) {
        View[] row = new View[1];
        // The assignment inside the condition keeps the last scan's result, so each polling pass
        // scans the whole list again.
        AppDriver.idleUntil("the row " + text, () -> (row[0] = findRow(list, textId, text)) != null);
        return row[0];
    }

    public static View findRow(RecyclerView list, int textId, String text) {
        // The adapter is checked on every step because it can still be null, or its count can
        // change, while the list loads; an empty or missing adapter gives null.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            if (list.getAdapter() instanceof ListAdapterWithHeaderViewPager && list.getAdapter().getItemViewType(position) == 0) {
                continue; // the header's pager, whose pages have titles too
            }
            // Only positions that are laid out have a holder, so each position is scrolled into
            // view and the looper idled 20 ms to bind it before the lookup.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            TextView view = holder == null ? null : holder.itemView.findViewById(textId);
            // contentEquals compares characters only, so a styled CharSequence still matches, but
            // the text must match exactly and in full.
            if (view != null && text.contentEquals(view.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * From the restaurant list (drawer 1) to the details of the restaurant with this title.
     */
    public static DetailsActivity openRestaurant(HomeActivity home, String title) {
        Fragment list = openDrawerItem(home, HomeActivity.DRAWER_RESTAURANT, at.renmevik.gourmet.fragments.RestaurantListFragment.class);
        // The click goes to the row's R.id.root view rather than the row's outer item view.
        row(list.getView().findViewById(R.id.list), R.id.title, title).findViewById(R.id.root).performClick();
        // follow waits for the activity start that the click asks for; a start of any other
        // activity fails this cast.
        return (DetailsActivity) AppDriver.follow();
    }

    /**
     * The restaurant page of the details, once its view exists.
     */
    public static RestaurantDetailsFragment restaurantPage(DetailsActivity details) {
        // The fragment must be a RestaurantDetailsFragment and already have its view; the fragment
        // container can be empty or hold another fragment at first.
        AppDriver.idleUntil("the restaurant's page", () -> details.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof RestaurantDetailsFragment
                && details.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        return (RestaurantDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
