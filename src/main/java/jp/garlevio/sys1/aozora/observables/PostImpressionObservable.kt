/*
 * Posts an impression for the current user as an Observable that emits the server's response once
 * and completes. post starts doPost at attempt 0, and doPost takes the user from
 * tokenManager.userWithToken_2, copies its idName into the impression and sends a signed request
 * synchronously.
 */
package jp.garlevio.sys1.aozora.observables

import com.crashlytics.android.Crashlytics
import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.Impression
import jp.garlevio.sys1.aozora.api.TokenManager
import rx.Observable
import rx.Subscriber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostImpressionObservable
@Inject constructor(
        val tokenManager: TokenManager,
        val api: Api
){
    companion object {
        val RETRY_COUNT = 2
    }

    fun post(impression: Impression): Observable<Impression> {
        return Observable.create { subscriber ->
            doPost(subscriber, impression, 0) }
    }

    internal fun doPost(subscriber: Subscriber<in Impression>, impression: Impression, count: Int) {
        // With RETRY_COUNT 2, attempts 0 and 1 may post, and a call that reaches count 2 emits an
        // error instead, so at most two posts are made.
        if (count >= RETRY_COUNT) {
            subscriber.onError(Exception("Limit retry... ${RETRY_COUNT}"))
        } else {
            tokenManager.userWithToken_2
                    .subscribe(
                {
                            try {
                                impression.idName = it.user.idName
                                subscriber.onNext(tokenManager.sign(api.postImpression(impression)).execute())
                                subscriber.onCompleted()
                            } catch(e: Exception) {
                                Crashlytics.logException(e)
                                // When errorHandling returns false, the original exception goes to
                                // the subscriber here. Otherwise its callbacks decide: the first
                                // re-enters doPost with count + 1 and the second forwards an
                                // error.
                                if (!tokenManager.errorHandling(
                                        { republished -> doPost(subscriber, impression, count + 1) },
                                        { e -> subscriber.onError(e) },
                                        e)) {
                                    subscriber.onError(e)
                                }
                            }
                        },
                        {
                            e -> subscriber.onError(e)
                        })
        }
    }
}
