/*
 * Drives the phone-and-code login screen. The phone field starts with the last saved number, and
 * each of the three clickable views hides the keyboard, then forwards the current field texts to
 * the presenter from GCLoginPresenter.get(). The presenter is handed this view in onResume and
 * released in onPause, and it answers through the notify and show callbacks. A code request
 * disables the request button; success swaps it for the code field, login button and resend link,
 * while failure re-enables it. Login disables the login button until a failed result re-enables
 * it.
 */
package at.renmevik.gourmet.fragments.login.gclogin

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.FragmentWithTitle
import at.renmevik.gourmet.helper.NewUserSettingsHelper

/**
 * The intro value is not kept as a field: init writes it into the arguments bundle, and onCreate
 * reads it back from there.
 */
class GCLoginFragment(intro: Boolean = false) : FragmentWithTitle(), GCLoginContract.View {

    companion object {
        const val TAG = "GCLoginFragment"
        const val EXTRA_INTRO = "intro"
        const val SIDEBAR_ID = "UserLoginFragment"

        fun newInstance(intro: Boolean = false): GCLoginFragment {
            return GCLoginFragment(intro)
        }
    }

    /**
     * Obtained once when the fragment is built; it is given this view only between onResume and
     * onPause.
     */
    private val presenter = GCLoginPresenter.get()

    private lateinit var tvDescription: TextView
    private lateinit var tvCode: TextView
    private lateinit var tvLoginBtn: TextView
    private lateinit var tvPhone: TextView
    private lateinit var vRequestCode: View
    private lateinit var vLink: View
    private lateinit var pbLoading: ProgressBar
    private var introFlag: Boolean = false
    /**
     * Set by notifyCodeRequestStarted and read by notifyCodeRequestFinished, so a start call must
     * come before its matching finish call.
     */
    private var resentCodeFlag: Boolean = false

    init {
        val args = Bundle()
        args.putBoolean(EXTRA_INTRO, intro)
        arguments = args
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to false when the bundle has no intro entry.
            introFlag = it.getBoolean(EXTRA_INTRO, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        tvDescription = view.findViewById(R.id.description)
        tvCode = view.findViewById(R.id.loginCode)
        pbLoading = view.findViewById(R.id.loginProgress)
        tvPhone = view.findViewById(R.id.loginPhone)
        tvPhone.text = NewUserSettingsHelper.getLastPhoneNumber(view.context)
        tvLoginBtn = view.findViewById(R.id.loginButton)
        // Field texts are read at click time, so the presenter gets whatever the fields hold then,
        // which may be empty strings.
        tvLoginBtn.setOnClickListener {
            hideKeyboard(it)
            presenter.onLoginClick(tvCode.text.toString(), tvPhone.text.toString())
        }
        vRequestCode = view.findViewById(R.id.requestButton)
        vRequestCode.setOnClickListener {
            hideKeyboard(it)
            presenter.onRequestCodeClick(tvPhone.text.toString())
        }
        vLink = view.findViewById(R.id.link)
        vLink.setOnClickListener {
            hideKeyboard(it)
            presenter.onResendCodeClick(tvPhone.text.toString())
        }
        return view
    }

    override fun applyTitle(actionbar: ActionBar) {
        actionbar.title = ""
    }

    private fun hideKeyboard(view: View) {
        // The input method service comes from the navigator's activity. The clicked view's window
        // token picks the window whose keyboard is closed, and flag 0 asks for no special
        // behavior.
        val imm = Renmevik.get().navigator().activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun notifyCodeRequestStarted(isResendRequest: Boolean) {
        resentCodeFlag = isResendRequest
        vRequestCode.isClickable = false
        vRequestCode.setBackgroundColor(ContextCompat.getColor(vRequestCode.context, R.color.gray_selected))
        pbLoading.visibility = View.VISIBLE
    }

    override fun notifyCodeRequestFinished(isRequestSuccessful: Boolean) {
        // The spinner is hidden whether or not the request succeeded.
        pbLoading.visibility = View.GONE
        if (isRequestSuccessful) {
            vRequestCode.visibility = View.GONE
            tvLoginBtn.visibility = View.VISIBLE
            tvCode.visibility = View.VISIBLE
            vLink.visibility = View.VISIBLE
            tvDescription.text = getString(R.string.gc_login_description)
            // Only a resend gets a confirmation dialog; a first request just reveals the code
            // input.
            if (resentCodeFlag) {
                showCodeReRequestedDialog()
            }
        } else {
            // Restores the clickable state and the selector background that
            // notifyCodeRequestStarted replaced with flat grey.
            vRequestCode.isClickable = true
            vRequestCode.setBackgroundResource(R.drawable.selector_gc_login_button)
        }
    }

    override fun notifyLoadingStopped() {
        pbLoading.visibility = View.GONE
    }

    override fun notifyLoadingStarted() {
        pbLoading.visibility = View.VISIBLE
    }

    override fun notifyLoginStarted() {
        // Unlike a code request, starting a login does not show the progress bar here.
        tvLoginBtn.isClickable = false
        tvLoginBtn.setBackgroundColor(ContextCompat.getColor(tvLoginBtn.context, R.color.gray_selected))
    }

    override fun notifyLoginProcessFinished(isLoginSuccessful: Boolean) {
        pbLoading.visibility = View.GONE
        // After a successful login the button stays disabled and grey.
        if (!isLoginSuccessful) {
            tvLoginBtn.isClickable = true
            tvLoginBtn.setBackgroundResource(R.drawable.selector_gc_login_button)
        }
    }

    override fun showCodeReRequestedDialog() {
        // These dialogs dereference context with !!, so they must be called only while the
        // fragment is attached; otherwise a NullPointerException is thrown.
        AlertDialog.Builder(context!!)
                .setMessage(R.string.gc_login_code_re_requested_msg)
                .setPositiveButton(R.string.gc_login_dialog_ok, { _, _ -> })
                .show()
    }

    override fun showNotRegisteredErrorDialog() {
        AlertDialog.Builder(context!!)
                .setMessage(R.string.gc_login_error_phone_number_not_registered_msg)
                .setPositiveButton(R.string.gc_login_dialog_ok, { _, _ -> })
                .show()
    }

    /**
     * msgId is a string resource id. Both buttons only dismiss the dialog.
     */
    override fun showErrorDialog(msgId: Int) {
        AlertDialog.Builder(context!!)
                .setMessage(msgId)
                .setNegativeButton(R.string.cancel, { _, _ -> })
                .setPositiveButton(R.string.gc_login_dialog_ok, { _, _ -> })
                .show()
    }

    override fun showPhoneNumberRequiredDialog() {
        AlertDialog.Builder(context!!)
                .setMessage(R.string.gc_login_enter_phone_number_msg)
                .setPositiveButton(R.string.gc_login_dialog_ok, { _,_ -> })
                .setNegativeButton(R.string.gc_login_dialog_cancel, { _,_ -> })
                .show()
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    /**
     * The sidebar key is "UserLoginFragment", which differs from TAG.
     */
    override fun getSidebarId(): String? {
        return SIDEBAR_ID
    }
}
