/*
 * Runs the logout as an async task. When the task reports completion, the presenter resets the
 * stored user settings, sends a local "login_user" broadcast and navigates back. Cancelling only
 * navigates back. A single lazily created instance is shared, and the attached view is held only
 * between takeView and dropView.
 */
package at.renmevik.gourmet.fragments.login.gclogout

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.NewUserSettingsHelper
import at.renmevik.gourmet.tasks.LogoutTask

class GCLogoutPresenter private constructor() : GCLogoutContract.Presenter {

    private var view: GCLogoutContract.View? = null

    override fun takeView(view: GCLogoutContract.View) {
        this.view = view
    }

    override fun dropView() {
        this.view = null
    }


    private fun gcLogoutFinished() {
        val renmevik = Renmevik.get()

        NewUserSettingsHelper.resetUser(renmevik.applicationContext)

        //notify all listeners for next state
        val localIntent = Intent("login_user")
        LocalBroadcastManager.getInstance(Renmevik.get().applicationContext).sendBroadcast(localIntent)

        Renmevik.get().navigator().onBackPressed()
    }

    override fun cancelLogout() {
        Renmevik.get().navigator().onBackPressed()
    }

    override fun performLogout() {
        // The anonymous listener forwards the task's callback to this presenter's private
        // gcLogoutFinished. The qualified this is needed because the listener declares its own
        // method with the same name.
        val logoutTask = LogoutTask(object : LogoutTask.LogoutListener {
            override fun gcLogoutFinished() {
                this@GCLogoutPresenter.gcLogoutFinished()
            }
        }
        )
        Compat.executeAsyncTask(logoutTask, Renmevik.get().applicationContext)
    }

    companion object {
        private lateinit var instance: GCLogoutPresenter

        fun get(): GCLogoutPresenter {
            if (!::instance.isInitialized) {
                instance = GCLogoutPresenter()
            }
            return instance
        }
    }
}
