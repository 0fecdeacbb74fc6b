/*
 * Strips colons, slashes and dots from a string, and caps a string's length with a suffix.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

fun String.escapeUrl() = this.replace(":", "")
        .replace("/", "")
        .replace(".", "")

fun String.truncate(maxLength: Int, suffix: String = "…"): String {
    // A length equal to maxLength is also cut: "abcd" with 4 gives "abc…".
    return if (this.length < maxLength) this else {
        take(maxLength - 1) + suffix
    }
}
