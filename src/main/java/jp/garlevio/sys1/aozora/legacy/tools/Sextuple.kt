package jp.garlevio.sys1.aozora.legacy.tools

/**
 * A [Sextuple] class that holds six objects.
 */
data class Sextuple<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)
