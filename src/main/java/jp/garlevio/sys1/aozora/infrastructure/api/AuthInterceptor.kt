/*
 * Passes each outgoing OkHttp request to TokenManager for signing before it continues down the
 * chain, and blocks the calling thread while that signing suspends.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        runBlocking {
            tokenManager.sign(builder)
        }
        // The request is built only after signing, so whatever sign set on the builder goes into
        // the request that proceeds.
        return chain.proceed(builder.build())
    }

}
