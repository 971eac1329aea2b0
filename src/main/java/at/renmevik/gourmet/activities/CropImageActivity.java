package at.renmevik.gourmet.activities;

import android.os.Bundle;


import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.CropImageFragment;

/**
 * Shows the photo picked for an item and uploads it (CropImageFragment). The item and the image path
 * come in the "bundle" extra, under CropImageFragment's keys.
 */
public class CropImageActivity extends RenmevikActivity {

    public static final String EXTRA_BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_container);

        // The fragment keeps its arguments over a recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, CropImageFragment.newInstance(getIntent().getBundleExtra(EXTRA_BUNDLE)))
                    .commit();
        }
    }
}
