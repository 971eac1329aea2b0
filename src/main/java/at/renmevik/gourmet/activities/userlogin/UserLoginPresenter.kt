/*
 * A single shared presenter for the login-selection screen that hands all navigation to the app
 * navigator. The selection fragment is added to the fragment container. navigateToLogin passes a
 * UserLoginFragment to showFragment rather than addFragment. startMainActivity launches
 * HomeActivity with an empty bundle. The view reference is only stored and cleared, and no method
 * here reads it.
 */
package at.renmevik.gourmet.activities.userlogin

import android.os.Bundle
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.activities.HomeActivity
import at.renmevik.gourmet.fragments.login.loginselection.LoginSelectionFragment
import at.renmevik.gourmet.fragments.login.userlogin.UserLoginFragment

class UserLoginPresenter private constructor() : UserLoginContract.Presenter {

    private var view: UserLoginContract.View? = null

    override fun takeView(view: UserLoginContract.View) {
        this.view = view
    }

    override fun dropView() {
        view = null
    }

    override fun showLoginSelectionFragment(isIntro : Boolean) {
        val loginFragment: LoginSelectionFragment = LoginSelectionFragment.newInstance(isIntro)
        Renmevik.get().navigator().addFragment(loginFragment, R.id.fragment_container, false, false)
    }

    override fun startMainActivity() {
        Renmevik.get()
            .navigator()
            .startActivity(HomeActivity::class.java, Bundle.EMPTY)
    }

    override fun navigateToLogin(isIntro : Boolean) {
        val loginFragment : UserLoginFragment = UserLoginFragment.newInstance(isIntro)
        Renmevik.get()
            .navigator()
            .showFragment(loginFragment, R.id.fragment_container, false, false)
    }

    companion object {
        private lateinit var instance: UserLoginPresenter
        /**
         * Creates the instance on the first call and returns that same object afterwards, so it
         * survives activity recreation.
         */
        fun get(): UserLoginPresenter {
            if (::instance.isInitialized) {
                return instance
            }

            instance = UserLoginPresenter()
            return instance
        }
    }
}
