/*
 * Hosts the login screen: on a fresh start it asks the shared LoginPresenter to add the user-login
 * fragment, passing on the "intro" extra. While resumed, it is registered with the app navigator
 * and attached to the presenter, and it detaches on pause.
 */
package at.renmevik.gourmet.activities.login

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R

class LoginActivity : AppCompatActivity(), LoginContract.View {

    companion object {
        const val TAG = "LoginActivity"
    }

    private val presenter = LoginPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        setupToolbar()
        setupNavigator()
        // Runs only on a fresh start; after recreation the fragment manager restores its
        // fragments, so the fragment is not added a second time.
        if (savedInstanceState == null) {
            setupPresenter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, because another activity (UserLoginActivity does the
        // same) may have become the navigator's activity in between.
        setupNavigator()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupNavigator() {
        Renmevik.get()
            .navigator()
            .setActivity(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar: ActionBar? = supportActionBar
        actionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setupPresenter() {
        presenter.showUserLoginFragment(intent.getBooleanExtra("intro", false))
    }
}
