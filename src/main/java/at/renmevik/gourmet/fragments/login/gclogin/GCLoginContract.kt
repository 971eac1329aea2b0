/*
 * The MVP contract for the code-based phone login screen: the View shows loading, code-request and
 * login states plus dialogs, and the Presenter receives the three user actions, each with the
 * entered phone number.
 */
package at.renmevik.gourmet.fragments.login.gclogin

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface GCLoginContract {

    interface View : BaseView<Presenter> {
        fun notifyLoadingStarted()
        fun notifyLoadingStopped()
        /**
         * isResendRequest lets the view confirm a resent code once the request finishes.
         */
        fun notifyCodeRequestStarted(isResendRequest: Boolean)
        fun notifyCodeRequestFinished(isRequestSuccessful: Boolean)
        fun notifyLoginStarted()
        fun notifyLoginProcessFinished(isLoginSuccessful: Boolean)
        fun showCodeReRequestedDialog()
        fun showNotRegisteredErrorDialog()
        fun showErrorDialog(msgId: Int)
        fun showPhoneNumberRequiredDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun onRequestCodeClick(phoneNumber: String)
        fun onLoginClick(code: String, phoneNumber: String)
        fun onResendCodeClick(phoneNumber: String)
    }
}
