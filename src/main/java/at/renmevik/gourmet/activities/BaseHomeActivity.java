package at.renmevik.gourmet.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.drawer.DrawerItem;
import at.renmevik.gourmet.adapter.DrawerArrayAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.fragments.BackHandlingFragment;
import at.renmevik.gourmet.fragments.RestaurantDetailsFragment;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.push.NotificationConstants.NotificationInfo;
import at.renmevik.gourmet.tasks.LoadRestaurantTask;

import com.zalledor.ItemTypes;

import java.util.List;

/**
 * Home screen frame: a toolbar with a logo and a drawer whose items open the pages in the content
 * frame. Subclasses fill mDrawerItems in initDrawerItems and choose the logo per drawer position.
 * The drawer is rebuilt whenever the stored user changes (the "login_user" broadcast), so login
 * and logout items swap.
 */
public abstract class BaseHomeActivity extends RenmevikActivity implements DialogInterface.OnClickListener {

    protected static final String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * Intent extra: the drawer position to open first. Without it the start page (0) opens.
     */
    public static final String EXTRA_DRAWER_POSITION = "drawer_position";

    /**
     * Sent by the login and logout presenters after they changed the stored user.
     */
    private static final String ACTION_LOGIN_USER = "login_user";

    /**
     * Push data keys, as NotificationPublisher reads them from the message's data. The data
     * reaches this activity as intent extras through SplashActivity (and InterstitialActivity).
     */
    static final String PUSH_ITEM_TYPE = "itemType";
    static final String PUSH_ITEM_ID = "itemId";

    protected List<DrawerItem> mDrawerItems;
    protected ImageView toolbarLogo;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private DrawerArrayAdapter mDrawerAdapter;
    private int mCurrentPosition = 0;

    /**
     * The restaurant that the shown push message names; its dialog's "Detail" button opens it.
     */
    private String mPushItemId;

    private final BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v(TAG, "[onReceive] " + intent.getAction());
            // The items depend on the stored user, so they are built anew; the current page keeps
            // its mark.
            buildDrawer();
            selectDrawerItem(mCurrentPosition, false);
        }
    };

    /**
     * Fills mDrawerItems; called again after each login or logout.
     */
    protected abstract void initDrawerItems();

    public abstract void setToolbarLogo(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarLogo = findViewById(R.id.toolbarLogo);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.drawer_list);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectDrawerItem(position, true);
            }
        });
        buildDrawer();

        LocalBroadcastManager.getInstance(this).registerReceiver(mLoginReceiver, new IntentFilter(ACTION_LOGIN_USER));

        // After a recreation the fragment manager restores the page, and the page marks its
        // drawer item itself (FragmentWithTitle.onStart).
        if (savedInstanceState == null) {
            selectDrawerItem(getIntent().getIntExtra(EXTRA_DRAWER_POSITION, 0), true);
            showPushMessage(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLoginReceiver);
        super.onDestroy();
    }

    private void buildDrawer() {
        initDrawerItems();
        mDrawerAdapter = new DrawerArrayAdapter(this, mDrawerItems);
        mDrawerList.setAdapter(mDrawerAdapter);
    }

    /**
     * Marks the item at position as the current one, shows its logo and closes the drawer. With
     * navigate the item's page opens as well; without it only the mark changes (a page that is
     * already shown marks its item).
     */
    public void selectDrawerItem(int position, boolean navigate) {
        Log.v(TAG, "[selectDrawerItem] " + position + " / " + navigate);
        for (int i = 0; i < mDrawerItems.size(); i++) {
            mDrawerAdapter.setItemSelected(i, i == position);
        }
        mDrawerAdapter.notifyDataSetChanged();
        mCurrentPosition = position;
        setToolbarLogo(position);
        mDrawerLayout.closeDrawer(mDrawerList);

        if (navigate) {
            mDrawerItems.get(position).handleClick(this);
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(mDrawerList);
    }

    /**
     * Shows the fragments in the content frame, the first replacing the current page and each
     * further one on top of it. With clearBackStack the pages opened before are dropped (a drawer
     * item starts afresh); otherwise Back returns to the current page.
     */
    public void navigateToFragment(boolean clearBackStack, Fragment... fragments) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (clearBackStack) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
            if (!clearBackStack || i > 0) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commit();
        }
    }

    /**
     * FragmentNavigationActivity: a page opens its next page on top of itself.
     */
    public void navigateToFragment(Fragment fragment) {
        navigateToFragment(false, fragment);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (page instanceof BackHandlingFragment && ((BackHandlingFragment) page).handleBackPress()) {
            return;
        }
        // Back from another drawer page leads to the start page, and from there out of the app.
        // The logout pages rely on this: they go back once the user is logged out.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && mCurrentPosition != 0) {
            selectDrawerItem(0, true);
            return;
        }
        super.onBackPressed();
    }

    /**
     * A notification opens the app with its message's data; the message is shown, and when it
     * names a restaurant, its "Detail" button opens it.
     */
    private void showPushMessage(Intent intent) {
        String title = intent.getStringExtra(NotificationInfo.TITLE);
        if (title == null) {
            return; // not opened from a notification
        }
        // Only restaurants can be loaded by their id (LoadRestaurantTask).
        mPushItemId = String.valueOf(ItemTypes.TYPE_RENMEVIK_RESTAURANT).equals(intent.getStringExtra(PUSH_ITEM_TYPE))
                ? intent.getStringExtra(PUSH_ITEM_ID) : null;

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(intent.getStringExtra(NotificationInfo.DESCRIPTION));
        if (mPushItemId != null) {
            builder.setPositiveButton(R.string.push_message_detail, this)
                    .setNegativeButton(R.string.push_message_close, this);
        } else {
            builder.setPositiveButton(R.string.ok, this);
        }
        builder.show();
    }

    /**
     * The buttons of the push message dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE || mPushItemId == null) {
            return;
        }
        Compat.executeAsyncTask(new LoadRestaurantTask(mPushItemId, new LoadRestaurantTask.LoadRestaurantListener() {
            @Override
            public void loadRestaurantStarted() {
            }

            @Override
            public void loadRestaurantFinished(BaseJsonItem item) {
                if (isFinishing()) {
                    return;
                }
                if (item == null) {
                    new AlertDialog.Builder(BaseHomeActivity.this)
                            .setMessage(R.string.restaurant_not_available)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return;
                }
                DetailsActivity.setItem(item);
                Intent intent = new Intent(BaseHomeActivity.this, DetailsActivity.class);
                intent.putExtra("fragment", RestaurantDetailsFragment.class);
                startActivity(intent);
            }
        }), this);
    }
}
