/*
 * Declares the navigation operations that screens call without touching fragment managers or
 * intents directly. Navigator implements them against one stored activity, so setActivity is
 * expected to be called first. checkIsActivitySet is part of the contract so callers can check
 * that precondition themselves.
 */
package at.renmevik.gourmet.navigation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface UiNavigator {
	fun setActivity(activity: AppCompatActivity)
	fun showFragment(fragment: Fragment, fragmentContainer: Int, addToBackstack: Boolean, withTransition: Boolean)
	fun addFragment(fragment: Fragment, fragmentContainer: Int, addToBackStack: Boolean, withTransition: Boolean);
	fun showDialog(dialog: DialogFragment)
	fun checkIsActivitySet()
	fun startActivity(activityWeWantToStart: Class<*>?, bundle: Bundle?)
	fun startActivityForResult(activityWeWantToStart: Class<*>?, bundle: Bundle?, requestCode: Int)
	fun finish()
	fun startIntent(intent: Intent)
	val activity: AppCompatActivity
	fun onBackPressed()
}
