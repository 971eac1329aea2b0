/*
 * Shared presenter for the password-reset web screen. It builds the WebView clients and turns
 * download requests into a chooser intent started through the app-wide navigator. Page start turns
 * the view's loading indicator on, and both page finish and load errors turn it off. The client
 * reaches the view only through this presenter's nullable field, so events that arrive while the
 * fragment is paused do not reach any view.
 */
package at.renmevik.gourmet.fragments.login.forgotpw

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.helper.RenmevikWebViewClient

class ForgotPwPresenter private constructor() : ForgotPwContract.Presenter {

    private var view: ForgotPwContract.View? = null

    companion object {
        private lateinit var instance: ForgotPwPresenter

        // Lazily created singleton shared by all callers
        fun get(): ForgotPwPresenter {
            instance = if (::instance.isInitialized) {
                instance
            } else {
                ForgotPwPresenter()
            }
            return instance
        }
    }

    override fun takeView(view: ForgotPwContract.View) {
        this.view = view
    }

    override fun dropView() {
        this.view = null
    }

    override fun getWebViewClient(): WebViewClient {
        // Each call returns a new client. Every override calls super first, keeping the
        // RenmevikWebViewClient behaviour, and then updates the indicator.
        return object : RenmevikWebViewClient("ForgotPwFragment", Renmevik.get().applicationContext) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The label selects the presenter's view field rather than the WebView parameter
                // that is also named view.
                this@ForgotPwPresenter.view?.setLoading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@ForgotPwPresenter.view?.setLoading(false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                this@ForgotPwPresenter.view?.setLoading(false)
            }
        }
    }

    /**
     * This is the default chrome client with no overrides.
     */
    override fun getWebChromeClient(): WebChromeClient {
        return WebChromeClient()
    }

    override fun handleDownloadStart(url: String) {
        // The chooser has a null title, and it lets the user pick which app opens the URL with
        // ACTION_VIEW.
        Renmevik.get().navigator().startIntent(Intent.createChooser(Intent(Intent.ACTION_VIEW,
                Uri.parse(url)), null))
    }
}
