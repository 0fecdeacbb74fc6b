/*
 * Private helpers that read a value from an Intent's extras. getRequired throws when the key is
 * absent or holds another type; getOptional falls back to a default.
 */
package jp.garlevio.sys1.aozora.util.extensions

import android.content.Intent

private inline fun <reified T : Any> Intent.getRequired(key: String): T {
    val value = extras?.get(key) as? T
    if (value != null) {
        return value
    } else {
        throw IllegalArgumentException("Extras don't have a value specified by key " + key)
    }
}

private inline fun <reified T> Intent.getOptional(key: String, defaultValue: T): T {
    val value = (extras?.get(key)) ?: return defaultValue
    return value as T
}
