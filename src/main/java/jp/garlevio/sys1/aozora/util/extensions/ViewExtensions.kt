/*
 * Shorthand setters for the three View visibility states. GONE also releases layout space, while
 * INVISIBLE keeps it.
 */
package jp.garlevio.sys1.aozora.util.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
