/*
 * Immutable value holding a name, a detail string and a URL.
 */
package jp.garlevio.sys1.aozora.domain.value

data class AuthorDetail(val name: String, val detail: String, val url: String)
