/*
 * Declares the logout screen's view and presenter pair; the presenter either cancels or performs
 * logout.
 */
package at.renmevik.gourmet.fragments.login.userlogout

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface UserLogoutContract {
    interface View : BaseView<Presenter>
    interface Presenter : BasePresenter<View> {
        fun cancelLogout()
        fun performLogout()
    }
}
