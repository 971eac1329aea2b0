/*
 * Handles the logout screen's actions through one app-wide presenter. Cancelling just navigates
 * back. Logging out runs LogoutTask asynchronously, and its listener resets the stored user
 * settings, broadcasts a local "login_user" intent and then navigates back.
 */
package at.renmevik.gourmet.fragments.login.userlogout

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.NewUserSettingsHelper
import at.renmevik.gourmet.tasks.LogoutTask

class UserLogoutPresenter private constructor() : UserLogoutContract.Presenter {
    private var view: UserLogoutContract.View? = null

    override fun takeView(view: UserLogoutContract.View?) {
        this.view = view
    }

    override fun dropView() {
        view = null
    }

    /**
     * Called through the listener handed to LogoutTask. User settings are reset before the
     * "login_user" broadcast goes out, and navigating back comes last.
     */
    private fun gcLogoutFinished() {
        NewUserSettingsHelper.resetUser(Renmevik.get().applicationContext)
        LocalBroadcastManager.getInstance(Renmevik.get().applicationContext).sendBroadcast(Intent("login_user"))
        Renmevik.get().navigator().onBackPressed()
    }

    override fun cancelLogout() {
        Renmevik.get().navigator().onBackPressed()
    }

    override fun performLogout() {
        Compat.executeAsyncTask(LogoutTask(LogoutTask.LogoutListener { gcLogoutFinished() }), Renmevik.get().applicationContext)
    }

    companion object {
        private lateinit var instance: UserLogoutPresenter

        /**
         * Creates the presenter on the first call and returns that same object on every later
         * call.
         */
        fun get(): UserLogoutPresenter {
            return if (::instance.isInitialized) {
                instance
            } else {
                instance = UserLogoutPresenter()
                return instance
            }
        }
    }
}
