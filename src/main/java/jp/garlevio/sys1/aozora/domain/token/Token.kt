/*
 * Immutable token record in which every field is nullable and defaults to null, so any subset of
 * fields may be supplied.
 */
package jp.garlevio.sys1.aozora.domain.token

data class Token(
        val id: Long? = null,
        val token: String? = null,
        val userIdName: String? = null,
        val createdAt: Long? = null,
        val deletedAt: Long? = null,
        val expire: Long? = null
)
