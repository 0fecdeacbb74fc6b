/*
 * Returns Unit when the receiver is null, and null when it is not.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

fun Any?.ifNotNull() = if (this == null) Unit else null
