/*
 * Calls f with both values only when neither is null.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

fun <T, U> ifNotNull(first: T?, second: U?, f: (T, U) -> Unit) {
    if (first != null && second != null) {
        f(first, second)
    }
}
