/*
 * Pairs a User with a Token; the token can be replaced later.
 */
package jp.garlevio.sys1.aozora.domain.value

import jp.garlevio.sys1.aozora.domain.token.Token

data class UserWithToken(
        var token: Token,
        val user: User
)
