package at.renmevik.gourmet.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.FavoritesFragment;

/**
 * The restaurants of one favourites list in a FavoritesFragment, which reads the list's id from
 * this activity's intent (FavoritesFragment.EXTRA_ID).
 */
public class FavoritesActivity extends RenmevikActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = setContentViewWithToolbar(R.layout.activity_container);
        actionBar.setTitle(R.string.drawer_favorites);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FavoritesFragment())
                    .commit();
        }
    }
}
