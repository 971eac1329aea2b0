/*
 * Defines the two sides of the login screen: the view shows field errors and a loading state, and
 * the presenter receives typed input, login taps and register-link taps.
 */
package at.renmevik.gourmet.fragments.login.userlogin

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface UserLoginContract {

    interface View : BaseView<Presenter> {
        fun showEmailError(errorMsg: String)
        fun showPasswordError(errorMsg: String)
        fun setLoading(loading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun openRegisterLink()
        fun emailInputChanged(email: String)
        fun passwordInputChanged(password: String)
        fun performLogin()
    }
}
