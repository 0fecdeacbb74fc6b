/*
 * Holds user fields that are all nullable and mutable, so a User can be partly filled.
 */
package jp.garlevio.sys1.aozora.domain.value

/**
 * JvmOverloads lets Java callers leave out trailing arguments.
 */
data class User @JvmOverloads constructor(
        var id: Long? = null,
        var idName: String? = null,
        var idSecret: String? = null,
        var lastVisitedAt: Long? = null,
        var mailAddress: String? = null,
        var nickName: String? = null,
        var password: String? = null,
        var icon: String? = null,
        var createdAt: Long? = null
)
