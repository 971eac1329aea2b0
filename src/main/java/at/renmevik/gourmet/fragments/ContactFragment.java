/*
 * Shows a fixed contact web page in a WebView, with an empty action bar title. onCreate reports
 * the screen to TrackingHelper before calling super. onCreateView passes the logo drawable to
 * ActionBarHelper, inflates the layout and loads mUrl. The last two overrides supply the title and
 * SIDEBAR_ID to FragmentWithTitle.
 */
package at.renmevik.gourmet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.RenmevikWebViewClient;
import at.renmevik.gourmet.helper.TrackingHelper;

public final class ContactFragment extends FragmentWithTitle {

    public static final String SIDEBAR_ID = "ContactFragment";
    private static final String TAG = "ContactFragment";

    private WebView mWebView = null;

    /**
     * Only onCreateView reads this; the fragment reads no arguments, so every instance loads the
     * same page.
     */
    private String mUrl = "https://www.publisher.example/apps-kontakt";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

        View view = inflater.inflate(R.layout.fragment_gourmet_club_info, container, false);
        mWebView = (WebView) view.findViewById(R.id.webView);

        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new RenmevikWebViewClient(TAG, getContext()));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TrackingHelper.trackEvent(getActivity(), "Contact", "View", null);
        TrackingHelper.trackScreen(getActivity(), "Contact");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void applyTitle(ActionBar bar) {
        // Set to an empty string rather than null, replacing any title the bar showed before.
        bar.setTitle("");
    }

    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }
}
