/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and each entry point
 * returns early on a null context or dialog. Activities get a visible soft input state on their
 * window plus a direct show request, while other contexts fall back to a toggle.
 */
package jp.garlevio.sys1.aozora.legacy.tools

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object KeyboardManager {
    fun getInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Hiding targets the window that v is attached to, so v must already be in a window; the
     * context only supplies the service.
     */
    fun hide(context: Context?, v: View) {
        if (context == null) {
            return
        }
        val imm = getInputMethodManager(context)
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun show(context: Context?) {
        if (context == null) {
            return
        }
        val isActivity = context is Activity
        if (isActivity) {
            (context as Activity).window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        val imm = getInputMethodManager(context)
        if (isActivity) {
            val activity = context as Activity
            // With no focused view, the decor view is passed so the request still names a view in
            // this activity's window.
            imm.showSoftInput(activity.currentFocus ?: activity.window.decorView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        if (isActivity) {
            (context as Activity).window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    fun show(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        // Only the window's soft input state is set and no show request is made; the !! throws if
        // the dialog has no window.
        dialog.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
