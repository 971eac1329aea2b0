/*
 * Shows the logout screen and forwards its two buttons to the shared logout presenter, which keeps
 * a reference to this fragment only while it is resumed.
 */
package at.renmevik.gourmet.fragments.login.gclogout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import at.renmevik.gourmet.R

class GCLogoutFragment : Fragment(), GCLogoutContract.View {

    /**
     * Comes from the process-wide singleton, so every instance of this fragment talks to the same
     * presenter.
     */
    private val presenter: GCLogoutPresenter = GCLogoutPresenter.get()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {

        val rootView = inflater.inflate(R.layout.fragment_user_logout, container, false)
        rootView.findViewById<TextView>(R.id.logout).setOnClickListener { presenter.performLogout() }
        rootView.findViewById<TextView>(R.id.cancle).setOnClickListener { presenter.cancelLogout() }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Attaching on resume and detaching on pause means the presenter holds no view while this
        // fragment is paused.
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    companion object {
        const val SIDEBAR_ID = "GCLogoutFragment"
        const val TAG = "GCLogoutFragment"

        fun newInstance(): GCLogoutFragment {
            return GCLogoutFragment()
        }
    }
}
