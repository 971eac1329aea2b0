package at.renmevik.gourmet.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;

/**
 * Base of the app's activities. Each one makes itself the navigator's current activity when it is
 * created and again whenever it comes back to the front, so the navigator calls of the Kotlin
 * fragments and presenters reach the activity that is on the screen.
 */
public class RenmevikActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Renmevik.app().navigator().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Renmevik.app().navigator().setActivity(this);
    }

    /**
     * Shows the layout and makes its toolbar the action bar, untitled, with an up arrow that closes
     * the screen.
     */
    protected ActionBar setContentViewWithToolbar(int layoutResID) {
        setContentView(layoutResID);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        return actionBar;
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
