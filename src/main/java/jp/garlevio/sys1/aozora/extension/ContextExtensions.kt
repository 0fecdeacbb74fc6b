/*
 * Shows a short toast from any Context, built from either a literal message or a string resource
 * id.
 */
package jp.garlevio.sys1.aozora.extension

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
