/*
 * Holds the signed-in user and token for API calls and signs each request with token, nonce and
 * signature headers. When a call fails with HTTP 401, the token is republished through a signed
 * publishToken request, saved, and the failed work is retried up to a caller-given count. Signing
 * and republishing both need userWithToken to be set first, and remove() clears it.
 */
package jp.garlevio.sys1.aozora.api

import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpHeaders
import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.ApiRequest
import com.miderix.aozora.api.api.model.UserWithToken

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.common.tools.CryptoUtils
import jp.garlevio.sys1.aozora.exceptions.UnAuthorizedException
import jp.garlevio.sys1.aozora.observables.TokenObservable
import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable

import rx.Observable

/**
 * As a singleton, every injected caller shares one userWithToken.
 */
@Singleton
class TokenManager @Inject
constructor(val api: Api, val userLoadOrRegisterObservable: UserLoadOrRegisterObservable, val tokenObservable: TokenObservable) {

    var userWithToken: UserWithToken? = null

    // Each read builds a new chain from loadOrRegister. The lambda given stores the received user
    // so that sign can use it later.
    val userWithToken_2: Observable<UserWithToken>
        get() = userLoadOrRegisterObservable.loadOrRegister().a { userWithToken -> this.userWithToken = userWithToken }

    // Attempts run while count is below maxCount, starting at 1. With maxCount 3 the block runs at
    // most twice, and the third entry reports "Limit retry... 3". A maxCount of 1 or less reports
    // the error without running the block at all.
    fun retryable(maxCount: Int, retryable: () -> Unit, errorListener: (Throwable) -> Unit) {
        this.retryable(1, maxCount, retryable, errorListener)
    }

    private fun retryable(count: Int, maxCount: Int, retryable: () -> Unit, errorListener: (Throwable) -> Unit) {
        if (count >= maxCount) {
            errorListener.invoke(Exception("Limit retry... " + count))
            return
        }
        try {
            retryable()
        } catch (e: Exception) {
            // Only GoogleJsonResponseException is handled here: a 401 republishes and retries with
            // count + 1, and any other code goes to errorListener. All other exceptions fall
            // through to the line below.
            if (!errorHandling(
                    { userWithToken -> this.retryable(count + 1, maxCount, retryable, errorListener) },
                    errorListener,
                    e)) {
                errorListener.invoke(e)
            }
        }

    }

    // The request's existing headers are kept and extended. The signature is computed over
    // "token=…&nonce=…" with the user's idSecret, using the same millisecond nonce that is sent as
    // a header.
    fun <T> sign(apiRequest: ApiRequest<T>): ApiRequest<T> {
        if (userWithToken == null) {
            throw UnAuthorizedException()
        }
        var headers: HttpHeaders? = apiRequest.requestHeaders
        if (headers == null) {
            headers = HttpHeaders()
        }
        val token = userWithToken!!.token.token
        val idSecret = userWithToken!!.user.idSecret
        val nonce = System.currentTimeMillis()
        headers.put("token", token)
        headers.put("nance", nonce)
        val signature = CryptoUtils.hexDigest(
                idSecret, "token=$token&nonce=$nonce")
        headers.put("signature", signature)
        apiRequest.requestHeaders = headers
        return apiRequest
    }

    fun errorHandling(listener: (UserWithToken) -> Unit, errorListener: (Throwable) -> Unit, exception: Exception): Boolean {
        if (exception is GoogleJsonResponseException) {
            if (exception.details.code == 401) {
                republish().a({ listener(it) }, { errorListener(it) })
            } else {
                errorListener(exception)
            }
            return true
        }
        return false
    }

    fun republish(): Observable<UserWithToken> {
        return Observable.a(Observable.OnSubscribe<UserWithToken> { subscriber ->
            try {
                val request = sign(api.publishToken())
                val token = request.execute() ?: throw Exception("token is null.")
                // The new token replaces the old one inside the shared user object, and is
                // persisted before subscribers see it.
                userWithToken!!.token = token
                tokenObservable.save(token)
                subscriber.onNext(userWithToken)
                subscriber.onCompleted()
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        })
    }

    fun remove() {
        userLoadOrRegisterObservable.remove()
        userWithToken = null
    }
}
