/*
 * Drives the login-selection screen. It sends the user to email login, to registration or to a web
 * page about becoming a member, and it handles the result of an auth-token request. A view is
 * attached with takeView and detached with dropView. Token callbacks reach the view only through
 * the nullable reference, so loading updates after dropView do nothing. When the request finishes,
 * the server status code picks either the success path or an error dialog; the success path stores
 * the user, broadcasts "login_user" and shows a welcome dialog. All dialogs and navigation use the
 * activity held by the app's navigator.
 */
package at.renmevik.gourmet.fragments.login.loginselection

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.activities.HomeActivity
import at.renmevik.gourmet.activities.WebViewActivity
import at.renmevik.gourmet.activities.login.LoginActivity
import at.renmevik.gourmet.activities.userlogin.UserLoginActivity
import at.renmevik.gourmet.activities.userregistration.UserRegistrationActivity
import at.renmevik.gourmet.api.JsonItemFactory
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse
import at.renmevik.gourmet.api.models.BaseJsonResponse
import at.renmevik.gourmet.api.models.UserAuthData
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.NewUserSettingsHelper
import at.renmevik.gourmet.tasks.GetAuthTokenTask

/**
 * One shared instance is obtained through get(), and the private constructor forces callers
 * through the companion.
 */
class LoginSelectionPresenter private constructor() : LoginSelectionContract.Presenter {

    /**
     * This is nullable so that async callbacks arriving after dropView leave a detached view
     * alone.
     */
    private var view: LoginSelectionContract.View? = null

    override fun takeView(view: LoginSelectionContract.View) {
        this.view = view
    }

    override fun dropView() {
        this.view = null
    }

    override fun startLoginWithEmailAndPassword() {
        val activity = Renmevik.get().navigator().activity
        // The current activity decides the route. Inside UserLoginActivity the screen switches in
        // place. From HomeActivity, LoginActivity starts for a result with "intro" set and request
        // code 1111. Anywhere else it starts plainly.
        if (activity is UserLoginActivity) {
            (activity as UserLoginActivity).navigateToLogin()
        } else if (activity is HomeActivity) {
            val bundle = Bundle()
            bundle.putBoolean("intro", true)
            Renmevik.get().navigator().startActivityForResult(LoginActivity::class.java, bundle, 1111)
        } else {
            Renmevik.get().navigator().startActivity(LoginActivity::class.java, Bundle.EMPTY)
        }
    }

    override fun startRegistration() {
        Renmevik.get().navigator().startActivity(UserRegistrationActivity::class.java, Bundle.EMPTY)
    }

    override fun showHowToBecomeGcMember() {
        val bundle = Bundle()
        // The URL comes from a string resource, so it can differ per locale.
        bundle.putString("url", Renmevik.get().getString(R.string.login_selection_how_to_join_gc_url))
        Renmevik.get().navigator().startActivity(WebViewActivity::class.java, bundle)
    }

    private fun performLogin(params: Map<String, Any?>) {
        // The listener brackets the request with loading on and off. Loading is turned off before
        // the result is handled, so any dialog appears over a view that is no longer loading.
        val task = GetAuthTokenTask(params, object : GetAuthTokenTask.GetAuthTokenListener {
            override fun getAuthTokenStarted() {
                view?.setLoading(true)
            }

            override fun getAuthTokenFinished(result: BaseJsonResponse?) {
                view?.setLoading(false)
                onGetAuthTokenFinished(result)
            }
        })

        Compat.executeAsyncTask(task, Renmevik.get().applicationContext)
    }

    private fun onGetAuthTokenFinished(result: BaseJsonResponse?) {
        // A null result means no token at all, and that dialog finishes the current activity when
        // OK is pressed.
        if (result == null) {
            handleNoAuthTokenAvailable()
        } else {
            // Map the server status code to the matching result
            when (result.statuscode) {
                // Example: statuscode 21 shows the not-registered message, while an unlisted code
                // such as 500 falls to the generic failure message.
                200 -> onGetAuthTokenSuccessful(result)
                20 -> showErrorDialog(R.string.login_failed_message)
                21 -> showErrorDialog(R.string.login_failed_not_registered)
                10 -> showErrorDialog(R.string.login_failed_mail_exists_message)
                15 -> showErrorDialog(R.string.login_user_not_verified)
                else -> showErrorDialog(R.string.user_login_error_login_not_successful)
            }
        }
    }

    private fun handleNoAuthTokenAvailable() {
        AlertDialog.Builder(Renmevik.get().navigator().activity)
                .setMessage(R.string.gourmet_club_login_failed)
                .setPositiveButton("OK") { dialogInterface, i ->
                    Renmevik.get().navigator().finish()
                }
                .show()
    }

    private fun onGetAuthTokenSuccessful(result: BaseJsonResponse) {
        // Only a detail response carries the user payload, and every failed check shows the same
        // generic error.
        if (result is BaseJsonDetailResponse) {
            // Parse user response
            val item = JsonItemFactory.parseJsonItem(result.detailresponse)
            if (item is UserAuthData) {
                // A parsed user with an empty userId still counts as a failed login.
                if (item.userId.isNotEmpty()) {
                    // The order matters: the user is stored first, so the broadcast receivers and
                    // the welcome message, which reads the name from NewUserSettingsHelper, see
                    // the new user.
                    setNewUser(item)
                    sendLoginBroadcast()
                    showSuccessDialog()
                } else {
                    showErrorDialog(R.string.user_login_error_login_not_successful)
                }
            } else {
                showErrorDialog(R.string.user_login_error_login_not_successful)
            }
        } else {
            showErrorDialog(R.string.user_login_error_login_not_successful)
        }
    }

    private fun setNewUser(userAuthData: UserAuthData) {
        val app = Renmevik.get()
        NewUserSettingsHelper.setUser(app.applicationContext,userAuthData.userId, userAuthData.authToken, userAuthData.user.name)
    }

    private fun sendLoginBroadcast() {
        val broadcastManager = LocalBroadcastManager.getInstance(Renmevik.get())
        // Delivered only to receivers registered with the local broadcast manager for the
        // "login_user" action.
        broadcastManager.sendBroadcast(Intent("login_user"))
    }

    private fun showSuccessDialog() {
        val app = Renmevik.get()
        val message = app.getString(R.string.user_login_welcome_msg, NewUserSettingsHelper.getName(Renmevik.get().applicationContext))

        AlertDialog.Builder(Renmevik.get().navigator().activity).setMessage(message)
                .setPositiveButton("OK") { dialogInterface, i ->
                    val activity = Renmevik.get().navigator().activity

                    // Result 1111 is the same number used as the request code when login starts
                    // from HomeActivity.
                    if (activity !is HomeActivity) {
                        activity.setResult(1111)
                    }

                    // With a parent activity it simply goes back. Otherwise HomeActivity is opened
                    // as a fresh start.
                    if (activity.parent != null) {
                        Renmevik.get().navigator().onBackPressed()
                    } else {
                        // If this activity is not opened by any activity, open main activity
                        val intent = Intent(activity, HomeActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes the existing activities of the
                        // task, so HomeActivity becomes its root.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        Renmevik.get().navigator().startIntent(intent)
                    }
                }
                .show()
    }

    private fun showErrorDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(Renmevik.get().navigator().activity)
            .setTitle(R.string.login_failed)
            .setMessage(messageResId)
            .setPositiveButton("OK") { dialogInterface, i -> }
            .show()
    }

    companion object {

        private lateinit var instance: LoginSelectionPresenter

        fun get(): LoginSelectionPresenter {
            // The instance is created on the first call and reused afterwards, so the attached
            // view survives between callers.
            if (!::instance.isInitialized) {
                instance = LoginSelectionPresenter()
            }
            return instance
        }
    }
}
