/*
 * Shows a web page in a WebView with a progress bar. onCreateView inflates the layout, connects
 * the WebView to clients and a download handler from the shared presenter, and loads the stored
 * URL. The presenter calls back into setLoading through the view it holds between onResume and
 * onPause.
 */
package at.renmevik.gourmet.fragments.login.forgotpw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import at.renmevik.gourmet.R

class ForgotPwFragment : Fragment(), ForgotPwContract.View {

    private lateinit var pbLoading: ProgressBar

    companion object {
        const val TAG = "ForgotPwFragment"
        fun newInstance() = ForgotPwFragment()
    }

    private val presenter = ForgotPwPresenter.get()
    /**
     * setupWebView reads this value only once, during onCreateView, so it has to be set before the
     * view is created.
     */
    private var baseUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        pbLoading = view.findViewById(R.id.forgot_pw_pb_loading)
        setupWebView(view.findViewById(R.id.webView))
        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun setLoading(loading: Boolean) {
        // The view may not have been created yet
        if (::pbLoading.isInitialized) {
            // GONE hides the bar and frees its layout space, whereas INVISIBLE would keep that
            // space.
            pbLoading.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    /**
     * Call this before onCreateView. A null argument leaves the previously stored URL in place.
     */
    fun setURL(url: String?) {
        if (url != null) {
            baseUrl = url
        }
    }

    private fun setupWebView(webView: WebView) {
        webView.webChromeClient = presenter.getWebChromeClient()
        webView.webViewClient = presenter.getWebViewClient()
        webView.settings.apply {
            @SuppressLint("SetJavaScriptEnabled")
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
        }
        // Only the download URL is forwarded. The user agent, content disposition, MIME type and
        // length are ignored.
        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
                presenter.handleDownloadStart(url)
            }
        })
        webView.loadUrl(baseUrl)
    }
}
