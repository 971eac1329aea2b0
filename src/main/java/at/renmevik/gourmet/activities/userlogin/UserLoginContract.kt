/*
 * Pairs the login-selection view with a presenter that shows the selection fragment, switches to
 * user login, or starts the home activity.
 */
package at.renmevik.gourmet.activities.userlogin

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface UserLoginContract {

    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter<View> {

        fun navigateToLogin(isIntro : Boolean)

        fun showLoginSelectionFragment(isIntro: Boolean)

        fun startMainActivity()
    }
}
