/*
 * Pairs the login view with a presenter whose only extra task is showing the user-login fragment,
 * with its intro flag.
 */
package at.renmevik.gourmet.activities.login

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface LoginContract {

    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter<View> {

        fun showUserLoginFragment(isIntro : Boolean)
    }
}
