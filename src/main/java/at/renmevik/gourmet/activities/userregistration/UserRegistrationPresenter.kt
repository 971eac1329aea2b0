/*
 * Shared presenter for the registration activity. It holds a nullable reference to the current
 * view and shows the registration fragment by handing a new instance to the app-wide navigator for
 * the fragment container.
 */
package at.renmevik.gourmet.activities.userregistration

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.login.userregistration.UserRegistrationFragment

class UserRegistrationPresenter private constructor() : UserRegistrationContract.Presenter {

    /**
     * This is null outside the activity's onResume to onPause window.
     */
    private var view: UserRegistrationContract.View? = null

    companion object {
        private lateinit var instance: UserRegistrationPresenter

        // Lazily created singleton shared by all callers
        fun get(): UserRegistrationPresenter {
            // The first call constructs and stores the instance, and later calls return that
            // stored object. As a result, takeView and dropView from any activity instance act on
            // one presenter.
            instance = if (::instance.isInitialized) {
                instance
            } else {
                UserRegistrationPresenter()
            }
            return instance
        }
    }

    override fun takeView(view: UserRegistrationContract.View) {
        this.view = view
    }

    override fun dropView() {
        this.view = null
    }

    override fun showUserRegistrationFragment() {
        Renmevik.get().navigator().showFragment(UserRegistrationFragment.newInstance(), R.id.fragment_container, false, false)
    }
}
