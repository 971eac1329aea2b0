/*
 * Splits the password-reset web screen. The presenter supplies the WebView's page and chrome
 * clients and handles file downloads, and the view only toggles a loading indicator.
 */
package at.renmevik.gourmet.fragments.login.forgotpw

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface ForgotPwContract {

    interface View : BaseView<Presenter> {
        fun setLoading(loading: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun getWebViewClient(): WebViewClient
        fun getWebChromeClient(): WebChromeClient
        fun handleDownloadStart(url: String)
    }
}
