/*
 * Keeps one cached user-with-token and signs requests with it. The cache is filled lazily from the
 * load-or-register source, which can also register a new user on demand. Token refresh and request
 * signing both hash "token=<token>&nonce=<millis>" with the user's secret. Refresh writes the new
 * token into the cached object and persists it; remove clears both the source and the cache.
 */
package jp.garlevio.sys1.aozora.legacy.api

import jp.garlevio.sys1.aozora.domain.value.UserWithToken
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import jp.garlevio.sys1.aozora.common.tools.CryptoUtils
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import jp.garlevio.sys1.aozora.legacy.exceptions.UnAuthorizedException
import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister
import okhttp3.Request

class TokenManager(
    private val api: RegisterApiClient,
    private val userLoadOrRegisterObservable: UserLoadOrRegister,
    private val tokenObservable: TokenRepository,
    private val dispatchers: AppCoroutineDispatchers
) {

    /**
     * Null until a load succeeds; remove resets it.
     */
    private var userWithToken: UserWithToken? = null

    suspend fun getUserWithToken(): UserWithToken? = dispatchers.withIO {
        // A null load is not cached, so the next call tries the source again.
        userWithToken ?: userLoadOrRegisterObservable.getOrNull()?.also {
            userWithToken = it
        }
    }

    suspend fun remove() {
        userLoadOrRegisterObservable.remove()
        userWithToken = null
    }

    suspend fun republishToken(): UserWithToken = dispatchers.withIO {
        // This also fills the cache, which the writes below rely on.
        val current = getUserWithToken() ?: throw UnAuthorizedException()
        val currentToken = current.token.token
        val idSecret = current.user.idSecret
        // Millisecond nonce; with token "abc" and nonce 1700 the signed text is
        // "token=abc&nonce=1700".
        val nonce = System.currentTimeMillis()
        val token = api.publishTokenWithIdName(
            current.user.idName.orEmpty(),
            currentToken.orEmpty(),
            nonce.toString(),
            CryptoUtils.hexDigest(idSecret!!, "token=$currentToken&nonce=$nonce").toString()
        )
        // The new token is set on the cached object itself, so later sign calls use it.
        userWithToken!!.token = token
        tokenObservable.save(token)
        userWithToken!!
    }

    @Throws(UnAuthorizedException::class)
    suspend fun sign(builder: Request.Builder) {
        // With nothing loaded, the builder is left unchanged.
        val current = getUserWithToken() ?: throw UnAuthorizedException()
        val currentToken = current.token.token
        val idSecret = current.user.idSecret
        val nonce = System.currentTimeMillis()
        builder.header("token", currentToken.orEmpty())
        builder.header("nance", nonce.toString())
        builder.header(
            "signature",
            CryptoUtils.hexDigest(idSecret!!, "token=$currentToken&nonce=$nonce").toString()
        )
    }

    // Tries up to three times to load or register the user before giving up.
    suspend fun userWithToken(): UserWithToken = dispatchers.withIO {
        repeat(3) {
            try {
                val token = userLoadOrRegisterObservable.getOrRegister()
                userWithToken = token
                // Returns from the whole withIO block, which ends the repeat early.
                return@withIO token
            } catch (ignore: Exception) {
            }
        }
        throw UnAuthorizedException()
    }
}
