/*
 * Reads Intent extras by key. getOptional falls back to the default when the value is missing or
 * null. getRequired throws IllegalArgumentException unless the value is a T.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.content.Intent

inline fun <reified T : Any?> Intent.getOptional(name: String, defaultValue: T) =
        this.extras?.get(name) as T? ?: defaultValue

inline fun <reified T : Any?> Intent.getRequired(key: String): T = this.extras?.get(key).let {
    if (it is T) it else throw IllegalArgumentException("Extras don't have a value specified by key $key")
}
