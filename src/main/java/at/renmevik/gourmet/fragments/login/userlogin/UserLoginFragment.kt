/*
 * Hosts the login screen and forwards everything the user does to the shared login presenter. Each
 * edit to the email or password field pushes the whole text to the presenter, and the login and
 * register buttons call it directly. The presenter is attached in onResume and detached in
 * onPause, so it can reach this view only while the fragment is resumed. Errors and the progress
 * bar change only when the presenter calls back through the contract methods.
 */
package at.renmevik.gourmet.fragments.login.userlogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.FragmentWithTitle
import at.renmevik.gourmet.helper.TrackingHelper

/**
 * The intro flag travels through the arguments bundle written in init rather than a field, so
 * newInstance(true) ends up with EXTRA_INTRO set to true, while the public no-arg constructor
 * stores false.
 */
class UserLoginFragment private constructor(intro: Boolean) : FragmentWithTitle(), UserLoginContract.View {

    constructor() : this(false)

    private lateinit var etEmail: EditText
    private lateinit var etPassword: EditText
    private lateinit var pgLoading: ProgressBar

    private var introFlag: Boolean = false

    init {
        val arguments = Bundle()
        arguments.putBoolean(EXTRA_INTRO, intro)
        this.arguments = arguments
    }

    /**
     * UserLoginPresenter.get() returns one shared instance, so typed input kept there outlives
     * this fragment.
     */
    private val presenter: UserLoginPresenter = UserLoginPresenter.get()


    companion object {
        const val TAG = "UserLoginFragment"
        const val SIDEBAR_ID = TAG
        const val EXTRA_INTRO = "intro"

        fun newInstance(intro: Boolean) : UserLoginFragment {
            return UserLoginFragment(intro)
        }
    }

    override fun getSidebarId() = SIDEBAR_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments leave introFlag at its default of false.
        val arguments = arguments
        if (arguments != null) {
            introFlag = arguments.getBoolean(EXTRA_INTRO, false)
        }

        TrackingHelper.trackScreen(activity, "Login")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_user_login, container, false)

        etEmail = view.findViewById<EditText>(R.id.mail).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is skipped; otherwise the full current text replaces what
                    // the presenter held.
                    s?.let { presenter.emailInputChanged(it.toString()) }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        etPassword = view.findViewById<EditText>(R.id.password).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let { presenter.passwordInputChanged(it.toString()) }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        pgLoading = view.findViewById(R.id.loginProgress)

        // Neither button reads the fields here; the presenter validates the text it received from
        // the watchers.
        view.findViewById<View>(R.id.login).setOnClickListener { presenter.performLogin() }
        view.findViewById<View>(R.id.link).setOnClickListener { presenter.openRegisterLink() }

        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        // After this, presenter callbacks such as setLoading are dropped until the next onResume.
        presenter.dropView()
    }

    override fun applyTitle(actionbar: ActionBar) {
        actionbar.title = ""
    }

    override fun showEmailError(errorMsg: String) {
        etEmail.error = errorMsg
    }

    override fun showPasswordError(errorMsg: String) {
        etPassword.error = errorMsg
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            pgLoading.visibility = View.VISIBLE
        } else {
            pgLoading.visibility = View.GONE
        }
    }
}
