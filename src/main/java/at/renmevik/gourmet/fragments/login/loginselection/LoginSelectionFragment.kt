/*
 * Shows the screen for choosing between email login, registration and information on becoming a
 * member, and passes each tap to the shared presenter. The intro flag travels through the fragment
 * arguments and is read back in onCreate. The presenter holds this view only while it is resumed,
 * and setLoading toggles the progress bar found in onCreateView.
 */
package at.renmevik.gourmet.fragments.login.loginselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.ActionBar

import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.FragmentWithTitle
import at.renmevik.gourmet.helper.TrackingHelper

class LoginSelectionFragment(intro: Boolean = false) : FragmentWithTitle(), LoginSelectionContract.View {

    private val presenter: LoginSelectionPresenter
    private var introFlag: Boolean = false
    private lateinit var pbLoading: ProgressBar

    /**
     * The flag is put into the arguments bundle here and read back into introFlag in onCreate.
     */
    init {
        arguments = Bundle().apply {
            putBoolean("intro", intro)
        }
        presenter = LoginSelectionPresenter.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Defaults to false if the arguments are missing.
        introFlag = arguments?.getBoolean("intro") ?: false
        // Screen tracking runs only while the fragment is attached to an activity; with no
        // activity it is skipped.
        activity?.let { TrackingHelper.trackScreen(it, "Login") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {

        val rootView = inflater.inflate(R.layout.fragment_user_login_or_registration, container, false)
        pbLoading = rootView.findViewById(R.id.loginProgress)
        rootView.findViewById<android.view.View>(R.id.login)
            .setOnClickListener { presenter.startLoginWithEmailAndPassword() }
        rootView.findViewById<android.view.View>(R.id.register).setOnClickListener { presenter.startRegistration() }
        rootView.findViewById<android.view.View>(R.id.get_gc_member).setOnClickListener { presenter.showHowToBecomeGcMember() }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun applyTitle(actionbar: ActionBar?) {
        actionbar?.title = ""
    }

    /**
     * Requires onCreateView to have run first, since pbLoading is lateinit and is assigned only
     * there. GONE is used rather than INVISIBLE so the hidden bar frees its space.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            pbLoading.visibility = android.view.View.VISIBLE
        } else {
            pbLoading.visibility = android.view.View.GONE
        }
    }

    companion object {
        const val SIDEBAR_ID = "LoginSelectionFragment"
        const val TAG = "LoginSelectionFragment"

        fun newInstance(intro: Boolean): LoginSelectionFragment {
            return LoginSelectionFragment(intro)
        }
    }

    override fun getSidebarId(): String {
        return SIDEBAR_ID
    }
}
