package at.renmevik.gourmet.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.login.gclogin.GCLoginFragment;

/**
 * Hosts the Gourmetclub login (GCLoginFragment: SMS code). On success its presenter sets result
 * 1111 on this activity and opens the home screen; leaving it with back leaves the result
 * cancelled.
 */
public class GourmetClubLoginActivity extends RenmevikActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // RenmevikActivity makes this the navigator's activity, which the fragment's presenter uses.
        super.onCreate(savedInstanceState);
        // The fragment sets its (empty) title on this action bar when it is attached.
        ActionBar actionBar = setContentViewWithToolbar(R.layout.activity_container);
        actionBar.setHomeButtonEnabled(true);

        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            Renmevik.app().navigator().addFragment(GCLoginFragment.Companion.newInstance(false), R.id.fragment_container, false, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
