/*
 * Keeps one current activity and runs fragment transactions, dialogs, activity launches, finishing
 * and back presses against it. Every operation except setActivity first calls checkIsActivitySet,
 * so setActivity must come before anything else or an UnsupportedOperationException is thrown.
 * Calling setActivity again replaces the reference, and later calls act on the newest activity.
 * The fragment methods build a transaction on that activity's supportFragmentManager, optionally
 * add slide animations, tag the fragment with its class's simple name and commit.
 */
package at.renmevik.gourmet.navigation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import at.renmevik.gourmet.R

/**
 * This navigator is used to navigate between activities and show views from various container like Fragments, Dialog Fragments etc.
 * Activities must update their current activity using this navigator, so that their methods can be invoked.
 */
class Navigator : UiNavigator {

	companion object {
		const val TAG = "Navigator"
	}

	/**
	 * lateinit has no null state, so checkIsActivitySet tests isInitialized rather than comparing
	 * to null.
	 */
	private lateinit var curActivity: AppCompatActivity

	override fun setActivity(activity: AppCompatActivity) {
		curActivity = activity
	}

	override fun showFragment(fragment: Fragment, fragmentContainer: Int, addToBackstack: Boolean, withTransition: Boolean) {
		checkIsActivitySet()
		val fragmentManager = curActivity.supportFragmentManager
		val transaction = fragmentManager.beginTransaction()
		if (withTransition) {
			// The four animations are enter, exit, pop enter and pop exit; the last two play when
			// this back stack entry is popped.
			transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
		}
		// replace first removes whatever fragments the container holds, so only this one stays
		// visible there.
		transaction.replace(fragmentContainer, fragment, fragment.javaClass.simpleName)
		if (addToBackstack) {
			// The back stack entry is named with the tag that replace has just given the fragment,
			// which is its class's simple name.
			transaction.addToBackStack(fragment.tag)
		}
		// If the activity is already destroyed, the transaction is built but never committed, so
		// nothing is shown.
		if (!curActivity.isDestroyed) {
			transaction.commit()
		}
	}

	override fun addFragment(fragment: Fragment, fragmentContainer: Int, addToBackStack: Boolean, withTransition: Boolean) {
		checkIsActivitySet()
		val fragmentManager = curActivity.supportFragmentManager
		val transaction = fragmentManager.beginTransaction()
		if (withTransition) {
			transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
		}

		// Unlike replace, add leaves existing fragments in the container and layers this one on
		// top.
		transaction.add(fragmentContainer, fragment, fragment.javaClass.simpleName)
		if (addToBackStack) {
			transaction.addToBackStack(fragment.tag)
		}
		transaction.commit()
	}

	override fun showDialog(dialog: DialogFragment) {
		checkIsActivitySet()
		// Showing a dialog that is already added would add the same fragment a second time, so the
		// call is skipped.
		if (!dialog.isAdded) {
			val fragmentManager = curActivity.supportFragmentManager
			val transaction = fragmentManager.beginTransaction()
			dialog.show(transaction, dialog.tag)
		}
	}

	override fun checkIsActivitySet() {
		if (!::curActivity.isInitialized) {
			Log.e(TAG, "Current activity is null, try to set it in Activity.onCreate!")
			throw UnsupportedOperationException("Current activity must be set before using navigator!")
		}
	}

	override fun startActivity(activityWeWantToStart: Class<*>?, bundle: Bundle?) {
		checkIsActivitySet()
		val intent = Intent(curActivity, activityWeWantToStart)
		bundle?.let {
			intent.putExtras(it)
		}
		// When bundle is null, the intent carries no extras.
		curActivity.startActivity(intent)
	}

	override fun startActivityForResult(activityWeWantToStart: Class<*>?, bundle: Bundle?, requestCode: Int) {
		checkIsActivitySet()
		val intent = Intent(curActivity, activityWeWantToStart)
		bundle?.let {
			intent.putExtras(it)
		}
		curActivity.startActivityForResult(intent, requestCode)
	}

	override fun finish() {
		checkIsActivitySet()
		curActivity.finish()
	}

	override fun startIntent(intent: Intent) {
		checkIsActivitySet()
		curActivity.startActivity(intent)
	}

	/**
	 * The check runs on every read, so the property throws until setActivity has been called.
	 */
	override val activity: AppCompatActivity get() {
		checkIsActivitySet()
		return curActivity
	}

	override fun onBackPressed() {
		checkIsActivitySet()
		curActivity.onBackPressed()
	}
}
