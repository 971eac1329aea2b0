/*
 * Hosts the user registration screen. onCreate sets the container layout, registers this activity
 * with the app-wide navigator, configures a toolbar with an up button, and asks the shared
 * presenter to place the registration fragment into the container. The presenter holds this view
 * only from onResume to onPause.
 */
package at.renmevik.gourmet.activities.userregistration

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import at.renmevik.gourmet.Renmevik
import at.renmevik.gourmet.R

class UserRegistrationActivity : AppCompatActivity(), UserRegistrationContract.View {

    companion object {
        const val TAG = "UserRegistrationActivity"
    }

    /**
     * Every activity instance gets the same presenter object, so a recreated activity reattaches
     * to it rather than getting a fresh one.
     */
    private val presenter = UserRegistrationPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        Renmevik.get().navigator().setActivity(this)
        setupToolbar()
        presenter.showUserRegistrationFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow, enabled in setupToolbar, behaves exactly like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back at the front (after a web page, for instance), this is the navigator's activity again.
        Renmevik.get().navigator().setActivity(this)
        presenter.takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }
}
