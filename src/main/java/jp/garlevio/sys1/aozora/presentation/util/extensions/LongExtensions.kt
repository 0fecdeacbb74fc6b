/*
 * Milliseconds elapsed since the receiver, read as an epoch-millisecond time.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

fun Long.elapsedTime() = System.currentTimeMillis() - this
