package at.renmevik.gourmet.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.AboutUsFragment;

/**
 * A restaurant's "about us" text (HTML) from its details, handed over with setText before the
 * activity starts, shown in an AboutUsFragment.
 */
public class AboutUsActivity extends RenmevikActivity {

    private static String sText;

    public static void setText(String text) {
        sText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, AboutUsFragment.newInstance(sText))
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
