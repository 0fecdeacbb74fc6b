/*
 * Holds a mutable like total that is null by default, and a liked flag that defaults to false.
 */
package jp.garlevio.sys1.aozora.domain.like

data class LikeCount(
        var count: Long? = null,
        var liked: Boolean = false
)
