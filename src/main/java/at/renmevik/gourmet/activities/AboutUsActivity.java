package at.renmevik.gourmet.activities;

import android.os.Bundle;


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
        setContentViewWithToolbar(R.layout.activity_container);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, AboutUsFragment.newInstance(sText))
                    .commit();
        }
    }
}
