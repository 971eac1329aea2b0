/*
 * Hosts the login-selection screen. On a fresh start it asks the shared UserLoginPresenter to add
 * the selection fragment. navigateToLogin moves on to the user-login fragment, and both steps pass
 * on the "intro" extra. The "backIsHome" extra decides whether the system back button does
 * anything. The presenter is attached while the activity is resumed and dropped on pause.
 */
package at.renmevik.gourmet.activities.userlogin

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R

class UserLoginActivity : AppCompatActivity(), UserLoginContract.View {

    companion object {
        const val TAG = "UserLoginActivity"

        // When set, the system back button is ignored.
        private var backIsHome: Boolean = false
    }

    private val presenter = UserLoginPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        setupNavigator()
        // The flag lives in the companion, so the most recently created instance's extra applies
        // to all instances; a missing extra gives false.
        backIsHome = intent.getBooleanExtra("backIsHome", false)

        setupToolbar()
        if (savedInstanceState == null) {
            setupPresenter()
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigator()
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the navigator's back handling, not this activity's
                // onBackPressed override.
                Renmevik.get().navigator().onBackPressed()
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
        presenter.showLoginSelectionFragment(intent.getBooleanExtra("intro", false))
    }

    /**
     * Reads the same intro extra as setupPresenter, so the user-login fragment gets the same flag
     * that the selection fragment got.
     */
    fun navigateToLogin() {
        presenter.navigateToLogin(intent.getBooleanExtra("intro", false))
    }

    override fun onBackPressed() {
        if (backIsHome) {
            return
        }

        super.onBackPressed()
    }
}
