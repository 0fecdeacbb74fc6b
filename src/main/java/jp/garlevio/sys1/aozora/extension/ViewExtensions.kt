/*
 * Shorthands for setting a view's visibility and for getting a LayoutInflater from the view's own
 * context.
 */
package jp.garlevio.sys1.aozora.extension

import android.view.LayoutInflater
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

fun View.layoutInflater() : LayoutInflater {
    return LayoutInflater.from(context)
}
