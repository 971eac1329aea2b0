package at.renmevik.gourmet.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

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
        setContentView(R.layout.activity_container);

        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The fragment keeps its arguments over a recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, CropImageFragment.newInstance(getIntent().getBundleExtra(EXTRA_BUNDLE)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
