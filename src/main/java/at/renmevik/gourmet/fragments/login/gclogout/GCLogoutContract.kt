/*
 * Pairs the logout screen's view with a presenter that either carries out the logout or cancels
 * it.
 */
package at.renmevik.gourmet.fragments.login.gclogout

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface GCLogoutContract {
    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter<View> {
        fun performLogout()
        fun cancelLogout()
    }
}
