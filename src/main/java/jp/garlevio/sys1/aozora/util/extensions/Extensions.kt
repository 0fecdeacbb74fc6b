/*
 * Runs a two-argument block only when both the receiver and the argument are non-null.
 */
package jp.garlevio.sys1.aozora.util.extensions

private inline fun <T: Any, U: Any> T?.ifNotNull(
    other: U?,
    crossinline function: (T, U) -> Unit
) {
    if (this != null && other != null) {
        function(this, other)
    }
}
