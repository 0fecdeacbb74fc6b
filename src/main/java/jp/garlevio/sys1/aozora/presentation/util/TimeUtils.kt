/*
 * Formats a minute count as Japanese hours-and-minutes text.
 */
package jp.garlevio.sys1.aozora.presentation.util

object TimeUtils {
    fun toString(minutes: Int): String {
        val builder = StringBuilder()
        // For 135, hours is 2 and the remainder 15, giving 2時間15分; for 45 only 45分.
        val hours = minutes / 60
        if (hours > 0) {
            builder.append(hours).append("時間")
        }
        builder.append(minutes - hours * 60).append("分")
        return builder.toString()
    }
}
