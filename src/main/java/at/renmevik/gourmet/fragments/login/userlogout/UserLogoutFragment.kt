/*
 * Shows the logout confirmation screen and forwards its two button taps to the shared logout
 * presenter. The presenter is attached as this view on resume and detached on pause, so it holds a
 * reference to the screen only while the screen is in the foreground.
 */
package at.renmevik.gourmet.fragments.login.userlogout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import at.renmevik.gourmet.R
import at.renmevik.gourmet.fragments.FragmentWithTitle

class UserLogoutFragment : FragmentWithTitle(), UserLogoutContract.View {
    /**
     * Every instance of this fragment uses the same presenter object, because get returns one
     * shared instance.
     */
    private val presenter = UserLogoutPresenter.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_logout, container, false).apply {
            findViewById<TextView>(R.id.logout).setOnClickListener { presenter.performLogout() }
            findViewById<TextView>(R.id.cancle).setOnClickListener { presenter.cancelLogout() }
        }
    }

    override fun applyTitle(actionbar: ActionBar) {
        actionbar.title = ""
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun getSidebarId(): String = SIDEBAR_ID

    companion object {
        const val TAG = "UserLogoutFragment"
        const val SIDEBAR_ID = "UserLogoutFragment"

        fun newInstance(): UserLogoutFragment {
            return UserLogoutFragment()
        }
    }
}
