/*
 * A single presenter shared across the process for the login screen. The activity attaches and
 * detaches itself through takeView and dropView. showUserLoginFragment builds a UserLoginFragment
 * and hands it to the app navigator for the fragment container.
 */
package at.renmevik.gourmet.activities.login

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.login.userlogin.UserLoginFragment

class LoginPresenter private constructor() : LoginContract.Presenter {

    private var view: LoginContract.View? = null

    override fun takeView(view: LoginContract.View) {
        this.view = view
    }

    override fun dropView() {
        view = null
    }

    override fun showUserLoginFragment(isIntro : Boolean) {
        val loginFragment: UserLoginFragment = UserLoginFragment.newInstance(isIntro)
        Renmevik.get().navigator().addFragment(loginFragment, R.id.fragment_container, false, false)
    }

    companion object {
        private lateinit var instance: LoginPresenter
        /**
         * Creates the instance on the first call and returns that same object afterwards, so it
         * outlives any one activity.
         */
        fun get(): LoginPresenter {
            if (::instance.isInitialized) {
                return instance
            }

            instance = LoginPresenter()
            return instance
        }
    }
}
