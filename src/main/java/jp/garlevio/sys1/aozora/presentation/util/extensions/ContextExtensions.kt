/*
 * Provides Context shortcuts: a typed WindowManager lookup, and short toasts from text or a string
 * resource id.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes

inline val Context.windowService: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}
