package at.renmevik.gourmet.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of the app's web pages (login, info, contact): web links stay in the WebView, any
 * other link (mailto:, tel:, market:, ...) is handed to the app that handles it.
 */
public class RenmevikWebViewClient extends WebViewClient {

    private final String mTag;
    private final Context mContext;

    public RenmevikWebViewClient(String tag, Context context) {
        this.mTag = tag;
        this.mContext = context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.v(mTag, "[shouldOverrideUrlLoading] " + url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The context may be the application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(mTag, "[shouldOverrideUrlLoading] no app for " + url);
        }
        return true;
    }
}
