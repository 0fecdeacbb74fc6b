/*
 * Wraps a list of AuthorInfo items as one immutable value.
 */
package jp.garlevio.sys1.aozora.domain.value

import jp.garlevio.sys1.aozora.domain.author.AuthorInfo

data class AuthorInfoCollection(val items: List<AuthorInfo>)
