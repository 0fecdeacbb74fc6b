/*
 * Adds View helpers: clickAsFlow emits the view on each click, and the others set enabled state or
 * visibility, or get a LayoutInflater from the view's context.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.view.LayoutInflater
import android.view.View

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@FlowPreview
@ExperimentalCoroutinesApi
fun View.clickAsFlow(): Flow<View> = channelFlow<View> {
    setOnClickListener { trySend(it) }
    // On cancel, clears the view's single click listener, including any listener set after this
    // one.
    awaitClose { setOnClickListener(null) }
}

fun View.enabled() {
    isEnabled = true
}

fun View.disabled() {
    isEnabled = false
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
