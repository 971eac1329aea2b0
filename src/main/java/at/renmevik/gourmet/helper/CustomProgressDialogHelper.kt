/*
 * Shows a progress dialog built in code, with an indeterminate spinner beside a title, and keeps
 * it in a single field so later calls reuse or close it. showProgressDialog builds a dialog only
 * when none is held, then shows it and sizes its window to wrap its content. cancelDialog cancels
 * the held dialog and forgets it. A detach listener also clears the field when the dialog's view
 * leaves its window, for example after Back, so the next call builds a fresh dialog. The title and
 * context matter only when a dialog is built.
 */
package at.renmevik.gourmet.helper

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object CustomProgressDialogHelper {
    /**
     * Null means no dialog is held; only createDialog sets it to a dialog.
     */
    private var dialog: AlertDialog? = null

    fun showProgressDialog(title: Int, context: Context) {
        showProgressDialog(context.getString(title), context)
    }

    fun showProgressDialog(title: String, context: Context) {
        // A held dialog is reused with the title it was built with, so a different title passed on
        // a later call is not shown.
        if (dialog == null) {
            createDialog(title, context)
        }
        dialog?.show()
        val window = dialog?.window
        if (window != null) {
            // The size is changed after show(), by copying the current attributes and overriding
            // only width and height, so the window wraps the spinner and text.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
    }

    fun cancelDialog() {
        if (dialog != null) {
            dialog?.cancel()
            // Clearing the field makes the next showProgressDialog build a new dialog.
            dialog = null
        }
    }

    private fun createDialog(title: String, context: Context) {
        val ll = LinearLayout(context)
        val llParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(30, 30, 30, 30)
        ll.gravity = Gravity.CENTER
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        // The right padding puts a gap between the spinner and the title text.
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = llParam
        val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = title
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20f
        tvText.layoutParams = layoutParam
        ll.addView(progressBar)
        ll.addView(tvText)
        val builder = AlertDialog.Builder(context)
        // Back can dismiss the dialog; the field is cleared once its view leaves the window.
        builder.setCancelable(true)
        builder.setView(ll)
        val created = builder.create()
        ll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The identity check stops a detach from an older dialog's view from clearing a
                // newer dialog that is held in the field.
                if (dialog === created) {
                    dialog = null
                }
            }
        })
        // Stored only after the listener is attached, so the dialog is never held without it.
        dialog = created
    }
}
