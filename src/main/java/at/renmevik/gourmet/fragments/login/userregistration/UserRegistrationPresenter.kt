/*
 * Keeps the registration form's state in one shared presenter and turns it into a registration
 * request. The attached view reports each edit through the matching *Changed method. registerUser
 * checks the stored values in a fixed order and reports the first failure, mostly through the
 * view. When every check passes, it starts a RegisterUserTask in the background, with a progress
 * dialog open while the task runs. The task's listener closes that dialog, then shows either an
 * error toast or a success dialog whose OK button goes back. Toasts and dialogs use the
 * navigator's current activity, not the view, so they appear even when no view is attached.
 */
package at.renmevik.gourmet.fragments.login.userregistration

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.activities.WebViewActivity
import at.renmevik.gourmet.helper.Compat
import at.renmevik.gourmet.helper.CustomProgressDialogHelper
import at.renmevik.gourmet.tasks.RegisterUserTask
import at.renmevik.gourmet.util.LoginRegistrationUtils

/**
 * A single shared instance, reached through get(), so field input outlives takeView/dropView until
 * a new registration screen clears it.
 */
class UserRegistrationPresenter private constructor() : UserRegistrationContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; while it is null, the view?. error calls in
     * checkIsInputValid do nothing.
     */
    private var view: UserRegistrationContract.View? = null

    // user data
    private var gender = GENDER_MALE
    private var firstName = ""
    private var lastName = ""
    private var email = ""
    private var password = ""
    private var termsOfUseAccepted: Boolean = false
    private var shouldSubscribeToAtNewsletter: Boolean = false
    private var shouldSubscribeToGeNewsletter: Boolean = false
    private var shouldSubscribeToChNewsletter: Boolean = false

    /**
     * Empties the form for a new registration screen, whose fields start empty and unticked.
     */
    fun clearInput() {
        // Uses the same defaults as the field declarations, so a cleared presenter matches a newly
        // built one.
        gender = GENDER_MALE
        firstName = ""
        lastName = ""
        email = ""
        password = ""
        termsOfUseAccepted = false
        shouldSubscribeToAtNewsletter = false
        shouldSubscribeToGeNewsletter = false
        shouldSubscribeToChNewsletter = false
    }

    override fun takeView(view: UserRegistrationContract.View) {
        this.view = view
    }

    override fun dropView() {
        this.view = null
    }

    override fun genderInputChanged(gender: Int) {
        this.gender = gender
    }

    override fun firstNameInputChanged(firstName: String) {
        this.firstName = firstName
    }

    override fun lastNameInputChanged(lastName: String) {
        this.lastName = lastName
    }

    override fun emailInputChanged(email: String) {
        this.email = email
    }

    override fun passwordInputChanged(password: String) {
        this.password = password
    }

    override fun termsOfUseAcceptedChanged(accepted: Boolean) {
        this.termsOfUseAccepted = accepted
    }

    override fun subscribeToAtNewsletterChanged(shouldSubscribe: Boolean) {
        this.shouldSubscribeToAtNewsletter = shouldSubscribe
    }

    override fun subscribeToGeNewsletterChanged(shouldSubscribe: Boolean) {
        this.shouldSubscribeToGeNewsletter = shouldSubscribe
    }

    override fun subscribeToChNewsletterChanged(shouldSubscribe: Boolean) {
        this.shouldSubscribeToChNewsletter = shouldSubscribe
    }

    /***
     * This method will open the WebViewActivity with the AGB Url
     */
    override fun openTermsOfUse() {
        val bundle = Bundle()
        bundle.putString("url", Renmevik.get().getString(R.string.registration_agbs_url))
        Renmevik.get().navigator().startActivity(WebViewActivity::class.java, bundle)
    }

    override fun registerUser() {
        // Nothing is sent unless every check passes; a failed check has already shown its own
        // message.
        if (checkIsInputValid()) {
            // The current field values are passed in as arguments now, so edits made while the
            // task runs do not change this request.
            registerUser(email, password, firstName, lastName, gender, shouldSubscribeToAtNewsletter,
                    shouldSubscribeToGeNewsletter, shouldSubscribeToChNewsletter)
        }
    }

    private fun checkIsInputValid(): Boolean {
        // The checks stop at the first failure, so each attempt shows one error; for example, an
        // empty first name together with a bad email shows only the first-name error. isBlank also
        // rejects input made only of whitespace, such as "  ".
        if (firstName.isNullOrEmpty() || firstName.isBlank()) {
            view?.showFirstNameError(Renmevik.get().getString(R.string.registration_error_enter_first_name))
        } else if (lastName.isNullOrEmpty() || lastName.isBlank()) {
            view?.showLastNameError(Renmevik.get().getString(R.string.registration_error_enter_last_name))
        } else if (email.isNullOrEmpty() || email.isBlank()) {
            view?.showEmailError(Renmevik.get().getString(R.string.registration_error_enter_email))
        } else if (!isEmailValid(email)) {
            view?.showEmailError(Renmevik.get().getString(R.string.registration_error_enter_valid_email))
        } else if (password.isNullOrEmpty() || password.isBlank()) {
            view?.showPasswordError(Renmevik.get().getString(R.string.registration_error_enter_password))
        } else if (!termsOfUseAccepted) {
            // Unlike the field errors, this goes through a Toast rather than the view.
            Toast.makeText(Renmevik.get().navigator().activity, R.string.registration_error_terms_not_accepted, Toast.LENGTH_SHORT).show()
        } else {
            return true
        }
        // Every error branch falls through to here.
        return false
    }

    private fun isEmailValid(email: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun registerUser(email: String, password: String, firstName: String, lastName: String, gender: Int,
                             shouldSubscribeToAtNewsletter: Boolean, shouldSubscribeToGeNewsletter: Boolean,
                             shouldSubscribeToChNewsletter: Boolean) {
        val registerUserTask = RegisterUserTask(email, password, firstName, lastName, gender, shouldSubscribeToAtNewsletter,
                shouldSubscribeToGeNewsletter, shouldSubscribeToChNewsletter, object : RegisterUserTask.RegisterUserListener {
            // Opens the progress dialog on the navigator's current activity when the task reports
            // that it has started.
            override fun registerUserStarted() {
                CustomProgressDialogHelper.showProgressDialog(R.string.registration_dialog_registration_in_progress_title,
                        Renmevik.get().navigator().activity)
            }

            override fun registerUserFinished(result: Int?) {
                // Closes the spinner before the result is handled, so the toast or success dialog
                // is not left under it.
                CustomProgressDialogHelper.cancelDialog()
                onRegisterFinished(result)
            }
        })
        // Starts the task; its outcome comes back only through registerUserFinished above.
        Compat.executeAsyncTask(registerUserTask, Renmevik.get().applicationContext)
    }

    private fun onRegisterFinished(result: Int?) {
        // 11 is the code for a successful registration
        if (result == null || result != 11) {
            // A null result and every code other than 11 end here; getErrorMessage turns the code
            // into the toast text.
            Toast.makeText(Renmevik.get().navigator().activity, LoginRegistrationUtils.getErrorMessage(result), Toast.LENGTH_SHORT).show()
        } else {
            // result is known to be non-null here, so it is passed on as an Int.
            showRegisterSuccessfulDialog(result)
        }
    }

    private fun showRegisterSuccessfulDialog(result: Int) {
        // The dialog cannot be cancelled, so only OK closes it; OK first navigates back, away from
        // the registration screen, and then dismisses the dialog.
        AlertDialog.Builder(Renmevik.get().navigator().activity)
                .setTitle(R.string.registration_success_dialog_title)
                .setMessage(LoginRegistrationUtils.getErrorMessage(result))
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, which ->
                    Renmevik.get().navigator().onBackPressed()
                    dialog.dismiss()
                }
                .show()
    }

    companion object {
        /**
         * Gender codes stored in gender and sent to RegisterUserTask; gender starts as
         * GENDER_MALE.
         */
        const val GENDER_FEMALE = 1
        const val GENDER_MALE = 2

        private lateinit var instance: UserRegistrationPresenter
        fun get(): UserRegistrationPresenter {
            // The instance is made on the first get() call and reused after that, so every caller
            // sees the same field values until clearInput runs.
            if (!::instance.isInitialized) {
                instance = UserRegistrationPresenter()
            }
            return instance
        }
    }

}
