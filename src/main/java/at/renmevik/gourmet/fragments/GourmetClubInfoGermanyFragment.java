/*
 * Shows one fixed web page inside the app in a WebView, with the action bar logo set and an empty
 * title. onCreateView inflates the layout, configures the WebView's settings, chrome client, view
 * client and download listener, and only then starts loading mUrl, so every callback is in place
 * before the first request. The page is loaded afresh each time the view is created, and nothing
 * of the WebView's state is saved here.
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

public class GourmetClubInfoGermanyFragment extends FragmentWithTitle {

    /**
     * Simple class name, which also serves as the log tag below.
     */
    public static final String SIDEBAR_ID = GourmetClubInfoGermanyFragment.class.getSimpleName();
    private static final String TAG = SIDEBAR_ID;
    /**
     * Fixed start page; every creation of the view loads this same address.
     */
    private final String mUrl = "https://www.gourmet-de.example/gourmetclub-deutschland/";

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
        // Both settings are applied before loadUrl at the end of this method, so they already hold
        // for the first page.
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
                // Logs the code, the failing address and the description, then leaves handling to
                // the default behaviour.
                Log.w(TAG, "[onReceivedError] " + errorCode + "/" + failingUrl + "/" + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v(TAG, "[shouldOverrideUrlLoading] " + url);
                // The default returns false, so the WebView follows every link itself and this
                // override only logs it.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The WebView does not save downloads itself; the URL is handed to whatever app
                // the user picks in the chooser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, null));
            }
        });

        mWebView.loadUrl(mUrl);
        return root;
    }

    @Override
    public void applyTitle(ActionBar actionBar) {
        // An empty string rather than a page name, so the bar shows no title text.
        actionBar.setTitle("");
    }
}
