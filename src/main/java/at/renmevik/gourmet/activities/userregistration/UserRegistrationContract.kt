/*
 * Pairs the registration activity's view with a presenter whose only extra duty is showing the
 * registration fragment.
 */
package at.renmevik.gourmet.activities.userregistration

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface UserRegistrationContract {

    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter<View> {
        fun showUserRegistrationFragment()
    }
}
