/*
 * Contract for reading, storing and deleting a single saved Token.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.token

import jp.garlevio.sys1.aozora.domain.token.Token

interface TokenDataSource {
    suspend fun getToken(): Token?
    suspend fun save(token: Token)
    suspend fun remove()
}
