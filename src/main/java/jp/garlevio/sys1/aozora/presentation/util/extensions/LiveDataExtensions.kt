/*
 * Observes the LiveData for the fragment's lifecycle, wrapping the lambda in an Observer.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(fragment: Fragment, onUpdate: (T) -> Unit) {
    this.observe(fragment, Observer(onUpdate))
}
