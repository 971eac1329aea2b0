package at.renmevik.gourmet.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.fragments.OpeningTimesFragment;

/**
 * The detailed opening times of a restaurant, handed over with setItem before the activity starts,
 * shown in an OpeningTimesFragment.
 */
public class OpeningTimesActivity extends RenmevikActivity {

    private static Restaurant sItem;

    public static void setItem(Restaurant item) {
        sItem = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = setContentViewWithToolbar(R.layout.activity_container);
        actionBar.setTitle(R.string.detail_opening_times);

        if (sItem == null) {
            finish();
            return;
        }
        OpeningTimesFragment fragment = OpeningTimesFragment.newInstance();
        fragment.setItem(sItem.openingList);
        // A fragment restored after a recreation has lost its list, so it is always replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
