/*
 * Shows a block of HTML text inside a WebView. newInstance stores the text in the fragment
 * arguments after replacing non-breaking space entities. onCreateView reads it back, parses it
 * into styled text, lets Linkify add links to recognisable patterns, turns the result back into
 * HTML and loads that into the WebView. RenmevikWebViewClient handles the WebView's navigation.
 */
package at.renmevik.gourmet.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.helper.RenmevikWebViewClient;

public class AboutUsFragment extends Fragment {

    private static final String TAG = "AboutUsFragment";
    private WebView mWebView = null;
    private static final String ARG_TEXT = "text";
    private String mText;

    public static Fragment newInstance(String text) {
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        // text must not be null, since replaceAll is called on it; each "&nbsp;" entity becomes a
        // plain space before the text is parsed.
        args.putString(ARG_TEXT, text.replaceAll("&nbsp;"," "));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        mWebView = (WebView)view.findViewById(R.id.webView);
        // The text is kept in the arguments, so a fragment that the system recreates has it too.
        mText = getArguments().getString(ARG_TEXT);
        final SpannableString s =
                new SpannableString(Html.fromHtml(mText));
        Linkify.addLinks(s, Linkify.ALL);

        // The flag that writes each line as its own paragraph exists only from Android N on; older
        // versions fall back to the one-argument toHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            mWebView.loadDataWithBaseURL("about:blank", Html.toHtml(s, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL), "text/html; charset=utf-8", "UTF-8", null);
        }else {

            mWebView.loadDataWithBaseURL("about:blank", Html.toHtml(s), "text/html; charset=utf-8", "UTF-8", null);
        }

        mWebView.setWebViewClient(new RenmevikWebViewClient(TAG, getContext()));

        return view;
    }
}
