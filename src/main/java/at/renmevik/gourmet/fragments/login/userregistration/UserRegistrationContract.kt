/*
 * Declares the registration screen's view and presenter pair. The view only displays per-field
 * error messages. The presenter receives each form input as it changes, with one call per field or
 * checkbox, and acts on registerUser and openTermsOfUse.
 */
package at.renmevik.gourmet.fragments.login.userregistration

import com.melvitra.support.architecture.BasePresenter
import com.melvitra.support.architecture.BaseView

interface UserRegistrationContract {

    /**
     * Each method shows an error message on one of the four text fields.
     */
    interface View : BaseView<Presenter> {
        fun showFirstNameError(errorMsg : String)
        fun showLastNameError(errorMsg: String)
        fun showEmailError(errorMsg : String)
        fun showPasswordError(errorMsg: String)
    }

    interface Presenter : BasePresenter<View> {
        fun genderInputChanged(gender: Int)
        fun emailInputChanged(email: String)
        fun firstNameInputChanged(firstName: String)
        fun lastNameInputChanged(lastName: String)
        fun passwordInputChanged(password: String)
        fun termsOfUseAcceptedChanged(accepted: Boolean)
        fun subscribeToAtNewsletterChanged(shouldSubscribe: Boolean)
        fun subscribeToGeNewsletterChanged(shouldSubscribe: Boolean)
        fun subscribeToChNewsletterChanged(shouldSubscribe: Boolean)
        fun registerUser()
        fun openTermsOfUse()
    }

}
