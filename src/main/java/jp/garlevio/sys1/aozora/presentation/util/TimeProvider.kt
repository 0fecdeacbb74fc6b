/*
 * Returns the current system time, in milliseconds since the epoch, through an instance method.
 */
package jp.garlevio.sys1.aozora.presentation.util

class TimeProvider {
    fun now() = System.currentTimeMillis()
}
