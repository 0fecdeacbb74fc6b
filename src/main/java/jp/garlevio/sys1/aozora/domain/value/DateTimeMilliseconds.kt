/*
 * Wraps one Long so it is typed apart from plain numbers.
 */
package jp.garlevio.sys1.aozora.domain.value

data class DateTimeMilliseconds(
        val value: Long
)
