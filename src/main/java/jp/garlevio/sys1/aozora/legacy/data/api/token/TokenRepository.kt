/*
 * Uses the Firebase-backed source whenever a user is signed in and the local file otherwise,
 * deciding again on each call; nothing is copied between the two stores when that choice changes.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.token

import jp.garlevio.sys1.aozora.domain.token.Token

class TokenRepository(
    val local: TokenLocalDataSource,
    val remote: TokenRemoteDataSource
) : TokenDataSource {
    override suspend fun getToken(): Token? = (if (remote.canUseRemote()) remote else local).getToken()

    override suspend fun save(token: Token) = (if (remote.canUseRemote()) remote else local).save(token)

    override suspend fun remove() = (if (remote.canUseRemote()) remote else local).remove()
}
