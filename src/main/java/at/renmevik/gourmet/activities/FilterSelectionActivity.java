package at.renmevik.gourmet.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.SelectFilterObjectFragment;
import at.renmevik.gourmet.model.FilterObject;

import java.util.ArrayList;

/**
 * Hosts the picker for one filter type of the search screen. It takes the type under
 * KEY_FILTER_TYPE and the current values under KEY_FILTER_LIST; the picker's OK and back buttons
 * set the result (the edited list under KEY_LIST_W_SELECTION) and finish this activity.
 * SelectionEquipmentFragment and SelectionRatingFragment are not shown: no filter type calls for
 * them, the features are FilterObjects that SelectFilterObjectFragment edits.
 */
public class FilterSelectionActivity extends RenmevikActivity {

    public static final String KEY_FILTER_TYPE = "KEY_FILTER_TYPE";
    public static final String KEY_FILTER_LIST = "KEY_FILTER_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_selection);
        // The pickers put their OK/back view into the support action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // After a re-creation the fragment manager restores the picker with its state.
        if (savedInstanceState == null) {
            SelectFilterObjectFragment.FilterType filterType = (SelectFilterObjectFragment.FilterType) getIntent().getSerializableExtra(KEY_FILTER_TYPE);
            ArrayList<FilterObject> filterList = (ArrayList<FilterObject>) getIntent().getSerializableExtra(KEY_FILTER_LIST);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, SelectFilterObjectFragment.newInstance(filterList, filterType))
                    .commit();
        }
    }
}
