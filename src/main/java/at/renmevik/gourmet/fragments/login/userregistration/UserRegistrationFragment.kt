/*
 * Builds the user registration form and sends every input change to the shared registration
 * presenter as it happens, so the presenter, not the fragment, holds the form state. Radio
 * buttons, text fields and checkboxes each have their own listener. The commit button asks the
 * presenter to register, and the terms text opens the terms of use. The presenter is attached on
 * resume and detached on pause, and it reports validation problems back through the four
 * show*Error methods, which set an error on the matching text field.
 */
package at.renmevik.gourmet.fragments.login.userregistration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton

import androidx.fragment.app.Fragment

import at.renmevik.gourmet.R

class UserRegistrationFragment : Fragment(),  UserRegistrationContract.View {

    /**
     * This presenter is shared with every other instance of this screen, so values typed earlier
     * carry over into a new fragment unless clearInput is called in onCreate.
     */
    private val presenter = UserRegistrationPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // A new screen starts an empty form; a recreated one keeps its values.
        if (savedInstanceState == null) presenter.clearInput()
    }

    /**
     * Assigned in onCreateView. The presenter gets this view only in onResume, which comes later,
     * so the show*Error methods find these fields already set.
     */
    private lateinit var etFirstName: EditText
    private lateinit var etMail: EditText
    private lateinit var etLastName: EditText
    private lateinit var etPassword: EditText


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each radio button reports only when it becomes checked: male sends 2 and female sends 1.
        // The button being unchecked sends nothing, so the presenter sees one value per switch.
        val view = inflater.inflate(R.layout.fragment_user_registration, container, false)
        // set listener
        view.findViewById<RadioButton>(R.id.male).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.genderInputChanged(2)
        }
        view.findViewById<RadioButton>(R.id.female).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.genderInputChanged(1)
        }
        etFirstName = view.findViewById(R.id.fName)
        // Every edit to the first name, and likewise to the other three fields below, is sent in
        // full to the presenter after the text changes. The before and on callbacks are left
        // empty.
        etFirstName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                presenter.firstNameInputChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })
        etMail = view.findViewById(R.id.mail)
        etMail.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                presenter.emailInputChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })
        etLastName = view.findViewById(R.id.lName)
        etLastName.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                presenter.lastNameInputChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })
        etPassword = view.findViewById(R.id.password)
        etPassword.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                presenter.passwordInputChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })


        view.findViewById<View>(R.id.terms_description).setOnClickListener {
            presenter.openTermsOfUse()
        }

        // Checkboxes report both checking and unchecking, so the presenter always receives the
        // current accepted state.
        view.findViewById<CheckBox>(R.id.terms).setOnCheckedChangeListener { _, isChecked ->
            presenter.termsOfUseAcceptedChanged(isChecked)
        }

        // Each newsletter checkbox maps to its own presenter call, passing the new checked state.
        view.findViewById<CheckBox>(R.id.newsletter_at).setOnCheckedChangeListener { _, isChecked ->
            presenter.subscribeToAtNewsletterChanged(isChecked)
        }
        view.findViewById<CheckBox>(R.id.newsletter_ge).setOnCheckedChangeListener { _, isChecked ->
            presenter.subscribeToGeNewsletterChanged(isChecked)
        }
        view.findViewById<CheckBox>(R.id.newsletter_ch).setOnCheckedChangeListener { _, isChecked ->
            presenter.subscribeToChNewsletterChanged(isChecked)
        }

        // Registration uses the values already sent to the presenter; nothing is read from the
        // fields here.
        view.findViewById<View>(R.id.commit).setOnClickListener {
            presenter.registerUser()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    companion object {
        const val TAG = "UserRegistrationFragment"

        fun newInstance(): UserRegistrationFragment {
            return UserRegistrationFragment()
        }
    }

    override fun showFirstNameError(errorMsg: String) {
        // Setting error on the EditText shows the message on that field.
        etFirstName.error = errorMsg
    }

    override fun showLastNameError(errorMsg: String) {
        etLastName.error = errorMsg
    }

    override fun showEmailError(errorMsg: String) {
        etMail.error = errorMsg
    }

    override fun showPasswordError(errorMsg: String) {
        etPassword.error = errorMsg
    }
}
