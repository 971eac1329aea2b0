/*
 * Shows a fixed web page in a WebView with JavaScript and DOM storage enabled, and sets the action
 * bar logo with an empty title. Page navigation is delegated to RenmevikWebViewClient. Downloads
 * the page starts are handed to another app through a chooser instead of being saved by the
 * WebView.
 */
package at.renmevik.gourmet.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.RenmevikWebViewClient;

public final class GourmetClubInfoFragment extends FragmentWithTitle {
    public static final String SIDEBAR_ID = GourmetClubInfoFragment.class.getSimpleName();
    private static final String TAG = SIDEBAR_ID;

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * Loaded on every onCreateView, so recreating the view reloads the page from this address.
     */
    private final String mUrl = "https://www.magazine.example/nc/gourmet-club/";
    private WebView mWebView = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_webview, container, false);
        final FragmentActivity thisFragmentsActivity = getActivity();
        // The logo stands in for the title, which applyTitle leaves empty.
        ActionBarHelper.setActionBarLogo(thisFragmentsActivity, R.drawable.actionbar_logo);
        mWebView = (WebView) fragmentView.findViewById(R.id.webView);
        // JavaScript and DOM storage are turned on so the page's scripts and web storage can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            // Load progress is ignored; no progress indicator is shown.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onCloseWindow(WebView window) {
                Log.w(TAG, "[onCloseWindow]");
                super.onCloseWindow(window);
            }
        });

        // Page navigation is handled by RenmevikWebViewClient, which gets this fragment's TAG and
        // context.
        mWebView.setWebViewClient(new RenmevikWebViewClient(TAG, getContext()));

        // Each download becomes an ACTION_VIEW intent for its URL, wrapped in a chooser so the
        // user picks the app that opens it.
        mWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(Intent.createChooser(i, null));
            }
        });
        mWebView.loadUrl(mUrl);

        return fragmentView;
    }

    @Override
    public void applyTitle(ActionBar actionbar) {
        // Left empty; the action bar shows the logo set in onCreateView.
        actionbar.setTitle("");
    }

    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }


}
