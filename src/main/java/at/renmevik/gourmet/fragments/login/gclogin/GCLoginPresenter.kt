/*
 * Drives a phone-number login screen through two paths: requesting an SMS verification code, and
 * exchanging that code for an auth token. The view attaches through takeView and detaches through
 * dropView, and every view call is null-safe, so task results that arrive after detaching change
 * nothing on screen. Login hashes the code, runs GetAuthTokenTask and routes the response by
 * status code. A successful token response stores the user, broadcasts "login_user" and shows a
 * welcome dialog that navigates onward. The code request runs RequestSMSVerificationCodeTask and
 * reports the outcome back to the view.
 */
package at.renmevik.gourmet.fragments.login.gclogin

import android.app.AlertDialog
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.activities.HomeActivity
import at.renmevik.gourmet.api.JsonItemFactory
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse
import at.renmevik.gourmet.api.models.BaseJsonResponse
import at.renmevik.gourmet.api.models.UserAuthData
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.NewUserSettingsHelper
import at.renmevik.gourmet.helper.PasswordEncodingHelper
import at.renmevik.gourmet.helper.TrackingHelper
import at.renmevik.gourmet.tasks.GetAuthTokenTask
import at.renmevik.gourmet.tasks.RequestSMSVerificationCodeTask
import java.security.NoSuchAlgorithmException

/**
 * The constructor is private, so instances come only from get().
 */
class GCLoginPresenter private constructor() : GCLoginContract.Presenter {

    /**
     * Holds the only shared state; task callbacks read it when they fire, not when the task
     * starts.
     */
    private var view: GCLoginContract.View? = null

    override fun takeView(view: GCLoginContract.View) {
        this.view = view
    }

    override fun dropView() { view = null }

    companion object {

        private lateinit var instance: GCLoginPresenter

        /**
         * Lazily creates one instance and hands the same object to every later caller, so the view
         * attached most recently receives all callbacks.
         */
        fun get(): GCLoginPresenter {
            if (!::instance.isInitialized) {
                instance = GCLoginPresenter()
            }

            return instance
        }
    }

    /**
     * Checks run in order: a blank code means none was requested, then the length, then the phone.
     * For example, "123" shows the five-digit message even with an empty phone, while "12345" with
     * a blank phone shows the phone message.
     */
    override fun onLoginClick(code: String, phoneNumber: String) {
        if (code.isNotBlank()) {
            if (code.length != 5) {
                view?.showErrorDialog(R.string.gc_login_msg_enter_five_digit_code)
            } else if (phoneNumber.isNotBlank()) {
                login(code, phoneNumber)
            } else {
                view?.showErrorDialog(R.string.gc_login_enter_phone_number_msg)
            }
        } else {
            view?.showErrorDialog(R.string.gc_login_msg_please_request_code)
        }
    }

    /**
     * Public and does no validation of its own, so callers other than onLoginClick must check the
     * input themselves.
     */
    fun login(code: String, phoneNumber: String) {
        view?.apply {
            notifyLoginStarted()
        }

        // Verify the entered code with the API
        val params = HashMap<String, Any>()
        params["telephone"] = phoneNumber

        try {
            // Only the SHA-1 hash of the code is sent, never the code itself. If the digest is
            // unavailable, no task starts and an error dialog is shown.
            val codeHash = PasswordEncodingHelper.sha1(code)
            params["code"] = codeHash

            val getAuthTokenTask = GetAuthTokenTask(params, object : GetAuthTokenTask.GetAuthTokenListener {
                override fun getAuthTokenStarted() {
                    view?.notifyLoginStarted()
                }

                override fun getAuthTokenFinished(result: BaseJsonResponse?) {
                    handleLoginFinished(result)
                }
            })

            Compat.executeAsyncTask(getAuthTokenTask, Renmevik.app().applicationContext)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            view?.showErrorDialog(R.string.gourmet_club_login_failed)
        }
    }

    /**
     * Branches are tested top-down, so codes 20 and 22 get their own messages before success() is
     * consulted. Code 200 and any response whose success() returns true both take the token path.
     */
    private fun handleLoginFinished(result: BaseJsonResponse?) {
        when {
            result == null -> {
                view?.apply {
                    notifyLoginProcessFinished(false)
                }
                // This dialog's OK button finishes the current activity rather than leaving the
                // user on the form.
                showLoginFailedDialog()
            }
            result.statuscode == 20 -> {
                view?.apply {
                    notifyLoginProcessFinished(false)
                    showErrorDialog(R.string.gc_login_msg_login_not_successful)
                }
            }
            result.statuscode == 22 -> {
                view?.apply {
                    notifyLoginProcessFinished(false)
                    showErrorDialog(R.string.gc_login_msg_wrong_code)
                }
            }
            result.statuscode == 200 -> {
                onGetAuthTokenSuccessful(result)
            }
            result.success() -> {
                onGetAuthTokenSuccessful(result)
            }
            result.success().not() -> {
                view?.apply {
                    showErrorDialog(R.string.gc_login_msg_login_not_successful)
                    notifyLoginProcessFinished(false)
                }
            }

        }
    }

    /**
     * Login succeeds only if the response is a BaseJsonDetailResponse, its parsed item is
     * UserAuthData and the userId is non-empty. Every other case shows the same generic error.
     */
    private fun onGetAuthTokenSuccessful(result: BaseJsonResponse) {
        if (result is BaseJsonDetailResponse) {
            val item = JsonItemFactory.parseJsonItem(result.detailresponse)
            if (item is UserAuthData) {
                val userAuthData = item

                if (userAuthData.userId.isNotEmpty()) {
                    // Storing the user must come first, because showSuccessDialog reads the name
                    // back from NewUserSettingsHelper.
                    setNewUser(userAuthData)
                    sendLoginBroadcast()
                    showSuccessDialog()
                    view?.notifyLoginProcessFinished(true)
                } else {
                    view?.showErrorDialog(R.string.user_login_error_login_not_successful)
                    view?.notifyLoginProcessFinished(false)
                }
            } else {
                view?.apply {
                    showErrorDialog(R.string.user_login_error_login_not_successful)
                    notifyLoginProcessFinished(false)
                }
            }
        } else {
            view?.apply {
                showErrorDialog(R.string.user_login_error_login_not_successful)
                notifyLoginProcessFinished(false)
            }
        }
    }

    private fun setNewUser(userAuthData: UserAuthData) {
        NewUserSettingsHelper.setGcUser(Renmevik.get().applicationContext,
                userAuthData.userId,
                userAuthData.authToken,
                userAuthData.user.name)
    }

    private fun sendLoginBroadcast() {
        LocalBroadcastManager.getInstance(Renmevik.get()).sendBroadcast(Intent("login_user"))
    }

    private fun showSuccessDialog() {
        val name = NewUserSettingsHelper.getName(Renmevik.get().applicationContext)
        val welcomeMsg = Renmevik.get().getString(R.string.user_login_welcome_msg, name)

        // The dialog is attached to whatever activity the navigator currently holds.
        val builder = AlertDialog.Builder(Renmevik.get().navigator().activity)
        builder.setMessage(welcomeMsg)
        builder.setPositiveButton(R.string.gc_login_dialog_ok) { _, _ ->
            val activity = Renmevik.get().navigator().activity
            // Result code 1111 lets a launching activity tell that login succeeded. HomeActivity
            // is left without a result.
            if (activity !is HomeActivity) {
                activity.setResult(1111)
            }
            // An activity with a parent just goes back. Otherwise HomeActivity starts in a new,
            // cleared task, so the login screen cannot be returned to.
            if (activity.parent != null) {
                Renmevik.get().navigator().onBackPressed()
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                Renmevik.get().navigator().startIntent(intent)
            }
        }
        builder.show()
    }

    private fun showLoginFailedDialog() {
        AlertDialog.Builder(Renmevik.app().navigator().activity)
                .setMessage(R.string.gourmet_club_login_failed)
                .setPositiveButton(R.string.gc_login_dialog_ok) { _, _ ->
                    Renmevik.get().navigator().finish()
                }
                .show()
    }

    override fun onRequestCodeClick(phoneNumber: String) {
        if (phoneNumber.isNotBlank()) {
            requestCode(phoneNumber, false)
        } else {
            view?.showPhoneNumberRequiredDialog()
        }
    }

    /**
     * isResendRequest only tells the view which request is in progress; the task itself is the
     * same either way.
     */
    private fun requestCode(phoneNumber: String, isResendRequest: Boolean) {
        val getSmsCodeTask = RequestSMSVerificationCodeTask(phoneNumber, object : RequestSMSVerificationCodeTask.RequestSMSVerificationCodeListener {
            override fun requestSmsCodeStarted() {
                view?.notifyCodeRequestStarted(isResendRequest)

                val activity = Renmevik.get().navigator().activity
                // The tracking event fires when the task reports that it started, not when the
                // button is tapped.
                TrackingHelper.trackEvent(activity, "Gourmet Club", "Send verification code", null)
            }

            override fun requestSmsCodeFinished(result: BaseJsonResponse?) {
                handleSmsCodeFinished(result)
            }

        })

        getSmsCodeTask.execute(Renmevik.app().applicationContext)
    }

    /**
     * Only a null result or status code 21 counts as failure. Any other status, including other
     * error codes, is reported to the view as a successful request.
     */
    private fun handleSmsCodeFinished(result: BaseJsonResponse?) {
        if (result == null) {
            view?.notifyCodeRequestFinished(false)
        } else if (result.statuscode == 21) {
            view?.apply {
                showNotRegisteredErrorDialog()
                notifyCodeRequestFinished(false)
            }
        } else {
            view?.apply {
                notifyCodeRequestFinished(true)
            }
        }
    }

    override fun onResendCodeClick(phoneNumber: String) {
        // Unlike onRequestCodeClick, a blank number here is ignored silently, with no dialog.
        if (phoneNumber.isNotEmpty() && phoneNumber.isNotBlank()) {
            requestCode(phoneNumber, true)
        }
    }
}
