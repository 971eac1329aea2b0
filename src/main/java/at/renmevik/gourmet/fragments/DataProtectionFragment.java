/*
 * Displays the data-protection page in a WebView with JavaScript and DOM storage enabled, always
 * loading the fixed address in mUrl. Page navigation callbacks go to RenmevikWebViewClient, and
 * downloads are handed to whichever app the user picks from a chooser. The action bar shows a logo
 * with an empty title, and getSidebarId returns this class's simple name.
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

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.RenmevikWebViewClient;

public final class DataProtectionFragment extends FragmentWithTitle
{

  public static final String EXTRA_TITLE = "extra_title";
  public static final String EXTRA_URL = "extra_url";
  public static final String SIDEBAR_ID = DataProtectionFragment.class.getSimpleName();

  private static final String TAG = DataProtectionFragment.class.getSimpleName();
  /**
   * Loaded on every onCreateView, so each recreation of the view starts the page again from the
   * beginning.
   */
  private final String mUrl = "https://www.publisher.example/agb/datenschutz/";
  private WebView mWebView = null;

  @Override
  public View onCreateView (final LayoutInflater layoutInflater, final ViewGroup root, final Bundle savedInstanceState)
  {
    final View view = layoutInflater.inflate (R.layout.fragment_webview, root, false);
    ActionBarHelper.setActionBarLogo (getActivity (), R.drawable.actionbar_logo);

    mWebView = view.findViewById (R.id.webView);
    mWebView.getSettings ().setJavaScriptEnabled (true);
    mWebView.getSettings ().setDomStorageEnabled(true);
    mWebView.setWebChromeClient(new WebChromeClient()
    {
      public void onProgressChanged(WebView view, int progress)
      {
      }

      // Logs when page script asks to close the window, then falls back to the default handling.
      public void onCloseWindow(WebView w)
      {
        Log.w(TAG, "[onCloseWindow]");
        super.onCloseWindow(w);
      }
    });

    // Link handling goes to RenmevikWebViewClient, tagged with this fragment's sidebar ID.
    mWebView.setWebViewClient (new RenmevikWebViewClient (SIDEBAR_ID, getContext ()));

    mWebView.setDownloadListener (new DownloadListener ()
    {
      @Override
      public void onDownloadStart (final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength)
      {
        // Hand downloads to an external app
        startActivity (Intent.createChooser (new Intent (Intent.ACTION_VIEW, Uri.parse (url)), null));
      }
    });

    mWebView.loadUrl(mUrl);

    return view;
  }

  @Override
  public void applyTitle (final ActionBar actionBar)
  {
    // Clears any title left over from a previous screen; the logo itself is set in onCreateView.
    actionBar.setTitle ("");
  }

  @Override
  protected String getSidebarId ()
  {
    return SIDEBAR_ID;
  }
}
