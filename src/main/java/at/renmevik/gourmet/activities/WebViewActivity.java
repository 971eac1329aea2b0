package at.renmevik.gourmet.activities;

import android.os.Bundle;


import at.renmevik.gourmet.R;
import at.renmevik.gourmet.fragments.login.forgotpw.ForgotPwFragment;

/**
 * Shows one web page, whose address comes in the "url" extra (the login and registration pages,
 * the Gourmetclub info, a restaurant's booking page), in a ForgotPwFragment.
 */
public class WebViewActivity extends RenmevikActivity {

    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_container);

        // The fragment manager restores the page after a recreation.
        if (savedInstanceState == null) {
            ForgotPwFragment page = ForgotPwFragment.Companion.newInstance();
            page.setURL(getIntent().getStringExtra(EXTRA_URL));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, page, ForgotPwFragment.TAG)
                    .commit();
        }
    }
}
