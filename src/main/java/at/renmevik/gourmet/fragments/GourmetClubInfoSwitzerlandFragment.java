/*
 * Shows one fixed web page inside the app in a WebView, with the action bar logo set and an empty
 * title. onCreateView inflates the layout, sets the WebView's settings, chrome client, view client
 * and download listener, and starts loading mUrl only after all of them are set, so no early
 * callback is missed. Each creation of the view loads the page again from the start, and no
 * WebView state is kept across recreation.
 */
package at.renmevik.gourmet.fragments;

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
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.ActionBarHelper;

public class GourmetClubInfoSwitzerlandFragment extends FragmentWithTitle {

    /**
     * Simple class name, reused as the log tag.
     */
    public static final String SIDEBAR_ID = GourmetClubInfoSwitzerlandFragment.class.getSimpleName();
    private static final String TAG = SIDEBAR_ID;
    /**
     * Fixed start page; every creation of the view loads this same address.
     */
    private final String mUrl = "https://www.gourmet-ch.example/gourmet-club-schweiz/";

    private WebView mWebView = null;

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";


    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_webview, container, false);
        ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

        mWebView = root.findViewById(R.id.webView);
        // JavaScript and DOM storage are switched on before loadUrl below, so the first page
        // already runs with them.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onCloseWindow(WebView window) {
                Log.w(TAG, "[onCloseWindow]");
                super.onCloseWindow(window);
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Logs code, failing address and description, then falls back to the default
                // handling.
                Log.w(TAG, "[onReceivedError] " + errorCode + "/" + failingUrl + "/" + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v(TAG, "[shouldOverrideUrlLoading] " + url);
                // Returning the default false lets the WebView load each link itself; this
                // override only adds a log line.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are passed on as a view intent for the user to open in another app
                // chosen from the chooser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, null));
            }
        });

        mWebView.loadUrl(mUrl);
        return root;
    }

    @Override
    public void applyTitle(ActionBar actionBar) {
        // An empty string, so the action bar carries no title text on this screen.
        actionBar.setTitle("");
    }
}
