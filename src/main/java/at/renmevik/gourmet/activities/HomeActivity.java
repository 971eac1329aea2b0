/*
 * Builds the home screen's navigation drawer and keeps the drawer highlight in step with the
 * fragment being shown. initDrawerItems reads the login state from NewUserSettingsHelper and fills
 * mDrawerItems with fifteen FragmentDrawerItem entries. Three of those entries change their title
 * and fragment depending on whether the user is a Renmevik user, a Gourmetclub user, or both. The
 * DRAWER_ constants are the list indices of those entries. setSidebarActive turns a fragment's
 * simple class name into one of these indices for selectDrawerItem, and setToolbarLogo chooses a
 * logo from the same positions.
 */
package at.renmevik.gourmet.activities;

import android.content.DialogInterface;
import android.util.Log;

import androidx.core.content.ContextCompat;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.drawer.FragmentDrawerItem;
import at.renmevik.gourmet.fragments.ContactFragment;
import at.renmevik.gourmet.fragments.DataProtectionFragment;
import at.renmevik.gourmet.fragments.EventFragment;
import at.renmevik.gourmet.fragments.FavoritesListsFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoGermanyFragment;
import at.renmevik.gourmet.fragments.GourmetClubInfoSwitzerlandFragment;
import at.renmevik.gourmet.fragments.MyCommentsFragment;
import at.renmevik.gourmet.fragments.MyNotesFragment;
import at.renmevik.gourmet.fragments.MyRatingsFragment;
import at.renmevik.gourmet.fragments.NewsListFragment;
import at.renmevik.gourmet.fragments.RecommendationListFragment;
import at.renmevik.gourmet.fragments.RestaurantListFragment;
import at.renmevik.gourmet.fragments.StartFragment;
import at.renmevik.gourmet.fragments.login.gclogin.GCLoginFragment;
import at.renmevik.gourmet.fragments.login.gclogout.GCLogoutFragment;
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment;
import at.renmevik.gourmet.fragments.login.userlogout.UserLogoutFragment;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;

import java.util.ArrayList;

public class HomeActivity extends BaseHomeActivity implements FragmentNavigationActivity, DialogInterface.OnClickListener {

    /**
     * Each value is the index that initDrawerItems gives the matching item in mDrawerItems. The
     * start item sits at index 0 and has no constant. Reordering the add calls without renumbering
     * these would make setSidebarActive and setToolbarLogo point at the wrong entries.
     */
    public static final int DRAWER_RESTAURANT = 1;
    public static final int DRAWER_RECOMMENDATION = 2;
    public static final int DRAWER_NEWS = 3;
    public static final int DRAWER_EVENT = 4;
    public static final int DRAWER_FAVORITES = 5;
    public static final int DRAWER_RATINGS = 6;
    public static final int DRAWER_NOTES = 7;
    public static final int DRAWER_GC_LOGIN = 8;
    public static final int DRAWER_GC_INFO = 9;
    public static final int DRAWER_GC_INFO_GERMANY = 10;
    public static final int DRAWER_GC_INFO_SWITZERLAND = 11;
    public static final int DRAWER_RENMEVIK_LOGIN = 12;
    public static final int DRAWER_CONTACT = 13;
    public static final int DRAWER_DATA_PROTECTION = 14;


    @Override
    protected void initDrawerItems() {
        Log.v(TAG, "[initDrawerItems]");
        mDrawerItems = new ArrayList<>();
        // Both flags are read once and decide the three state-dependent entries below.
        boolean isGCUser = NewUserSettingsHelper.isGourmetClubUser(this);
        boolean isRenmevikUser = NewUserSettingsHelper.isUser(this);

        // Only the first five items carry icons; from favorites onward both drawable arguments are
        // 0.
        FragmentDrawerItem startItem = new FragmentDrawerItem(getString(R.string.drawer_start), R.drawable.icon_sb_home, R.drawable.icon_sb_home, "", StartFragment.class);
        FragmentDrawerItem restaurantItem = new FragmentDrawerItem(getString(R.string.drawer_restaurants), R.drawable.icon_sb_restaurant, R.drawable.icon_sb_restaurant, "", RestaurantListFragment.class);
        FragmentDrawerItem recommendationItem = new FragmentDrawerItem(getString(R.string.drawer_recommendations), R.drawable.icon_sb_empfehlung, R.drawable.icon_sb_empfehlung, "", RecommendationListFragment.class);
        FragmentDrawerItem newsItem = new FragmentDrawerItem(getString(R.string.drawer_news), R.drawable.icon_sb_news, R.drawable.icon_sb_news, "", NewsListFragment.class);
        FragmentDrawerItem eventItem = new FragmentDrawerItem(getString(R.string.drawer_events), R.drawable.icon_sb_events, R.drawable.icon_sb_events, "", EventFragment.class);
        FragmentDrawerItem favoritesItem = new FragmentDrawerItem(getString(R.string.drawer_favorites), 0, 0, "", FavoritesListsFragment.class);
        FragmentDrawerItem notesItem = new FragmentDrawerItem("Meine Notizen", 0, 0, "", MyNotesFragment.class);
        // Only a Renmevik user who is not also a Gourmetclub user gets the comments page. Every
        // other combination, including no login at all, gets the ratings page in the same slot.
        FragmentDrawerItem commentsOrRatingsItem = (isRenmevikUser && !isGCUser) ?
                new FragmentDrawerItem("Meine Kommentare", 0, 0, "", MyCommentsFragment.class) :
                new FragmentDrawerItem("Meine Bewertungen", 0, 0, "", MyRatingsFragment.class);
        // A logged-in Gourmetclub user gets the logout page and everyone else gets the login page,
        // both in the index 8 slot.
        FragmentDrawerItem gcLoginItem = isGCUser ?
                new FragmentDrawerItem("Gourmetclub Logout", 0, 0, "", GCLogoutFragment.class) :
                new FragmentDrawerItem("Gourmetclub Login", 0, 0, "", GCLoginFragment.class);
        // The three country info pages sit at indices 9, 10 and 11 and do not depend on login
        // state.
        FragmentDrawerItem gcInfoItem = new FragmentDrawerItem(getString(R.string.drawer_gourmet_club_austria), 0, 0, "", GourmetClubInfoFragment.class);
        FragmentDrawerItem gcInfoGermanyItem = new FragmentDrawerItem(getString(R.string.drawer_gourmet_club_germany), 0, 0, "", GourmetClubInfoGermanyFragment.class);
        FragmentDrawerItem gcInfoSwitzerlandItem = new FragmentDrawerItem(getString(R.string.drawer_gourmet_club_switzerland), 0, 0, "", GourmetClubInfoSwitzerlandFragment.class);
        // Same slot, DRAWER_RENMEVIK_LOGIN, for logout or login depending on the Renmevik user
        // state.
        FragmentDrawerItem loginItem = isRenmevikUser ? new FragmentDrawerItem(getString(R.string.drawer_logout), 0, 0, "", UserLogoutFragment.class) :
                new FragmentDrawerItem("Renmevik-Login", 0, 0, "", LoginSelectionFragment.class);

        FragmentDrawerItem contactItem = new FragmentDrawerItem("Kontakt", 0, 0, "", ContactFragment.class);
        FragmentDrawerItem dataProtectionItem = new FragmentDrawerItem("Datenschutz", 0, 0, "", DataProtectionFragment.class);

        // This add order is what the DRAWER_ constants rely on: start at 0, restaurants at 1, and
        // so on through data protection at 14. The comments-or-ratings item is added before
        // notesItem, although it is created after it, so that it matches DRAWER_RATINGS 6 and
        // DRAWER_NOTES 7.
        mDrawerItems.add(startItem);
        mDrawerItems.add(restaurantItem);
        mDrawerItems.add(recommendationItem);
        mDrawerItems.add(newsItem);
        mDrawerItems.add(eventItem);
        mDrawerItems.add(favoritesItem);
        mDrawerItems.add(commentsOrRatingsItem);
        mDrawerItems.add(notesItem);
        mDrawerItems.add(gcLoginItem);
        mDrawerItems.add(gcInfoItem);
        mDrawerItems.add(gcInfoGermanyItem);
        mDrawerItems.add(gcInfoSwitzerlandItem);
        mDrawerItems.add(loginItem);
        mDrawerItems.add(contactItem);
        mDrawerItems.add(dataProtectionItem);
    }

    @Override
    public void setToolbarLogo(int position) {
        if (position == DRAWER_NEWS) {
            toolbarLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_news));
        } else if (position == DRAWER_EVENT) {
            toolbarLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_events));
        } else {
            toolbarLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.actionbar_logo));
        }
    }


    /**
     * Matches on simple class names as plain strings, so renaming a fragment class quietly stops
     * its entry from being highlighted. A name that matches no branch makes no call at all.
     * StartFragment maps straight to index 0 because it has no constant.
     */
    public void setSidebarActive(String className) {
        Log.v(TAG, "[setSidebarActive] " + className);
        if (className.equals("StartFragment")) {
            selectDrawerItem(0, false);
        } else if (className.equals("RestaurantListFragment")) {
            selectDrawerItem(DRAWER_RESTAURANT, false);
        } else if (className.equals("RecommendationListFragment")) {
            selectDrawerItem(DRAWER_RECOMMENDATION, false);
        } else if (className.equals("NewsListFragment")) {
            selectDrawerItem(DRAWER_NEWS, false);
        } else if (className.equals("EventFragment")) {
            selectDrawerItem(DRAWER_EVENT, false);
        } else if (className.equals("FavoritesListsFragment")) {
            selectDrawerItem(DRAWER_FAVORITES, false);
        } else if (className.equals("MyRatingsFragment") || className.equals("MyCommentsFragment")) {
            selectDrawerItem(DRAWER_RATINGS, false);
        } else if (className.equals("MyNotesFragment")) {
            selectDrawerItem(DRAWER_NOTES, false);
        } else if (className.equals("UserLoginFragment") || className.equals("GCLogoutFragment")) {
            selectDrawerItem(DRAWER_GC_LOGIN, false);
        } else if (className.equals("GourmetClubInfoFragment")) {
            selectDrawerItem(DRAWER_GC_INFO, false);
        } else if (className.equals("GourmetClubInfoGermanyFragment")) {
            selectDrawerItem(DRAWER_GC_INFO_GERMANY, false);
        } else if (className.equals("GourmetClubInfoSwitzerlandFragment")) {
            selectDrawerItem(DRAWER_GC_INFO_SWITZERLAND, false);
        } else if (className.equals("UserLogoutFragment") || className.equals("UserLoginFragment")) {
            selectDrawerItem(DRAWER_RENMEVIK_LOGIN, false);
        } else if (className.equals("ContactFragment")) {
            selectDrawerItem(DRAWER_CONTACT, false);
        } else if (className.equals("DataProtectionFragment")) {
            selectDrawerItem(DRAWER_DATA_PROTECTION, false);
        }
    }
}
