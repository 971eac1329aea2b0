/*
 * Validates login input, sends it through an async token task and turns the reply into dialogs and
 * a stored user session. The fragment feeds field text in and triggers performLogin;
 * checkIsInputValid stops at the first bad field, and only if all checks pass is GetAuthTokenTask
 * started. Its finish callback routes on the response status code. A well-formed success stores
 * the user, sends a local "login_user" broadcast and shows a welcome dialog. Dialogs are built on
 * whichever activity the navigator currently holds, while the view is used only through null-safe
 * calls.
 */
package at.renmevik.gourmet.fragments.login.userlogin

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.activities.HomeActivity
import at.renmevik.gourmet.activities.WebViewActivity
import at.renmevik.gourmet.api.JsonItemFactory
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse
import at.renmevik.gourmet.api.models.BaseJsonItem
import at.renmevik.gourmet.api.models.BaseJsonResponse
import at.renmevik.gourmet.api.models.UserAuthData
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.NewUserSettingsHelper
import at.renmevik.gourmet.tasks.GetAuthTokenTask
import java.util.HashMap

class UserLoginPresenter private constructor() : UserLoginContract.Presenter {

    /**
     * Set only between takeView and dropView; every use goes through ?., so calls made while no
     * view is attached do nothing.
     */
    private var view: UserLoginContract.View? = null

    /**
     * Holds the latest text pushed from the fragment's watchers; empty until the first edit.
     */
    private var email: String = ""
    private var password: String = ""


    companion object {
        private lateinit var instance: UserLoginPresenter

        /**
         * The first call creates the instance and later calls return that same one, so input state
         * survives fragment recreation.
         */
        fun get(): UserLoginPresenter {
            if (::instance.isInitialized) {
                return instance
            }
            instance = UserLoginPresenter()
            return instance
        }
    }

    override fun takeView(view: UserLoginContract.View) {
        this.view = view
    }

    override fun dropView() {
        view = null
    }

    override fun openRegisterLink() {
        val bundle = Bundle().apply{
            putString("url", Renmevik.get().getString(R.string.user_login_registration_url))
        }

        Renmevik.get().navigator().startActivity(WebViewActivity::class.java, bundle)
    }

    override fun emailInputChanged(email: String) {
        this.email = email
    }

    override fun passwordInputChanged(password: String) {
        this.password = password
    }

    override fun performLogin() {
        if (checkIsInputValid()) {
            performLogin(email, password)
        }
    }

    private fun checkIsInputValid(): Boolean {
        if (email.isEmpty() || email.isBlank()) {
            view?.showEmailError(Renmevik.get().getString(R.string.user_login_error_enter_email_address))
            return false
        }

        if (!isEmailValid(email)) {
            view?.showEmailError(Renmevik.get().getString(R.string.user_login_error_invalid_email_address))
            return false
        }

        if (password.isEmpty() || password.isBlank()) {
            view?.showPasswordError(Renmevik.get().getString(R.string.user_login_error_enter_password))
            return false
        }

        return true
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun performLogin(email: String, password: String) {
        val params = HashMap<String, Any>().apply {
            put("email", email)
            put("password", password)
        }

        // The started callback shows the progress bar, and the finished callback hides it before
        // the result is handled.
        val authTokenTask = GetAuthTokenTask(params, object : GetAuthTokenTask.GetAuthTokenListener {
            override fun getAuthTokenStarted() {
                view?.setLoading(true)
            }

            override fun getAuthTokenFinished(result: BaseJsonResponse?) {
                view?.setLoading(false)
                onGetAuthTokenFinished(result)
            }
        })

        Compat.executeAsyncTask(authTokenTask, Renmevik.get().applicationContext)
    }

    private fun onGetAuthTokenFinished(result: BaseJsonResponse?) {
        if(result == null) {
            handleNoAuthTokenAvailable()
        } else {
            // Status 200 goes on to parsing; 15, 21 and 20 each get their own message, and any
            // other code gets the generic failure text.
            when (result.statuscode) {
                200 -> onGetAuthTokenSuccessful(result)
                15 -> showErrorDialog(R.string.login_user_not_verified)
                21 -> showErrorDialog(R.string.login_failed_not_registered)
                20 -> showErrorDialog(R.string.login_failed_message)
                else -> showErrorDialog(R.string.user_login_error_login_not_successful)
            }
        }
    }

    /**
     * A null result gets a dialog whose OK button calls the navigator's finish, unlike
     * showErrorDialog, whose OK only dismisses.
     */
    private fun handleNoAuthTokenAvailable() {
        AlertDialog.Builder(Renmevik.get().navigator().activity)
                .setMessage(R.string.gourmet_club_login_failed)
                .setPositiveButton("OK") { _, _ ->
                    Renmevik.get().navigator().finish()
                }
                .show()
    }


    private fun onGetAuthTokenSuccessful(result: BaseJsonResponse) {
        // A 200 reply still fails unless it carries a detail payload that parses to UserAuthData
        // with a non-empty userId; each failed guard shows the same generic message.
        if (result !is BaseJsonDetailResponse) {
            showErrorDialog(R.string.user_login_error_login_not_successful)
            return
        }

        val resultItem: BaseJsonItem? = JsonItemFactory.parseJsonItem(result.detailresponse)

        if (resultItem !is UserAuthData) {
            showErrorDialog(R.string.user_login_error_login_not_successful)
            return
        }

        if (resultItem.userId.isEmpty()) {
            showErrorDialog(R.string.user_login_error_login_not_successful)
            return
        }

        // Order matters: setNewUser stores the name before showSuccessDialog reads it back through
        // NewUserSettingsHelper.getName for the welcome text.
        setNewUser(resultItem)
        sendLoginBroadcast()
        showSuccessDialog()
    }

    private fun setNewUser(userAuthData: UserAuthData) {
        NewUserSettingsHelper.setUser(Renmevik.get().applicationContext, userAuthData.userId,
                userAuthData.authToken, userAuthData.user.name)
    }

    private fun sendLoginBroadcast() {
        LocalBroadcastManager.getInstance(Renmevik.get()).sendBroadcast(Intent("login_user"))
    }

    private fun showSuccessDialog() {
        val message = Renmevik.get().getString(R.string.user_login_welcome_msg, NewUserSettingsHelper.getName(Renmevik.get().applicationContext))

        AlertDialog.Builder(Renmevik.get().navigator().activity)
                .setMessage(message)
                .setPositiveButton("OK") { _, _ ->
                    val activity = Renmevik.get().navigator().activity
                    // The activity is read again when OK is pressed, not when the dialog was
                    // built; any activity other than HomeActivity gets result code 1111.
                    if (activity !is HomeActivity) {
                        activity.setResult(1111)
                    }

                    // With a parent activity the navigator goes back; otherwise HomeActivity is
                    // started with CLEAR_TASK and NEW_TASK, which clears the existing task so Home
                    // becomes its root.
                    if (activity.parent != null) {
                        Renmevik.get().navigator().onBackPressed()
                    } else {
                        val newActivity = Intent(activity, HomeActivity::class.java)
                        newActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        Renmevik.get().navigator().startIntent(newActivity)
                    }
                }
                .show()
    }

    /**
     * The OK button has an empty handler, so it only dismisses the dialog and the user stays on
     * the login screen.
     */
    private fun showErrorDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(Renmevik.get().navigator().activity)
                .setTitle(R.string.login_failed)
                .setMessage(messageResId)
                .setPositiveButton("OK") { _, _ -> }
                .show()
    }
}
