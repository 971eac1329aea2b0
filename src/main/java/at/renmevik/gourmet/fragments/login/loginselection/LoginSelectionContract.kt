/*
 * Couples the login choice screen, which can show or hide a loading indicator, with a presenter
 * offering login, registration and membership information.
 */
package at.renmevik.gourmet.fragments.login.loginselection

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface LoginSelectionContract {
    interface View : BaseView<Presenter> {
        fun setLoading(loading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun showHowToBecomeGcMember()
        fun startLoginWithEmailAndPassword()
        fun startRegistration()
    }
}
