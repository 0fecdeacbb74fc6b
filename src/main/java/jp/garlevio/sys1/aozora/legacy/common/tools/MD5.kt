package jp.garlevio.sys1.aozora.legacy.common.tools

import jp.garlevio.sys1.aozora.ads.AdManager

/**
 * MD5 of a string as lowercase hex; null when the digest is unavailable.
 */
object MD5 {

    fun hash(s: String): String? = AdManager.md5(s).ifEmpty { null }
}
