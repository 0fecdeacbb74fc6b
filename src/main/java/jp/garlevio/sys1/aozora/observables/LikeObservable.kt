/*
 * Wraps three API calls for one impression as RxJava Observables: like, unlike and reading the
 * like count. Each method builds its request from the injected Api, signs it through TokenManager,
 * executes it, then emits the one LikeCount and completes. Failures reach onError through the
 * second block handed to tokenManager.retryable. Nothing runs until something subscribes, and the
 * work runs again for every subscription.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.LikeCount
import jp.garlevio.sys1.aozora.api.TokenManager
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LikeObservable @Inject constructor(var api: Api, val tokenManager: TokenManager) {

    fun like(impressionId: Long): Observable<LikeCount> {
        // The execute call blocks, so it runs on the subscribing thread unless a scheduler is
        // applied. onCompleted follows the single onNext, so each subscription yields exactly one
        // value.
        return Observable.create<LikeCount> { subscriber ->
            tokenManager.retryable(2,
                    {
                        val request = api.like(impressionId)
                        val count = tokenManager.sign(request).execute()
                        subscriber.onNext(count)
                        subscriber.onCompleted()
                    },
                    {
                        subscriber.onError(it)
                    }
            )
        }
    }

    fun unlike(impressionId: Long): Observable<LikeCount> {
        return Observable.create<LikeCount> { subscriber ->
            tokenManager.retryable(2,
                    {
                        // Same flow as like; only the Api request differs. The same holds for
                        // getCount below.
                        val request = api.unlike(impressionId)
                        val count = tokenManager.sign(request).execute()
                        subscriber.onNext(count)
                        subscriber.onCompleted()
                    },
                    {
                        subscriber.onError(it)
                    }
            )
        }
    }

    fun getCount(impressionId: Long): Observable<LikeCount> {
        return Observable.create<LikeCount> { subscriber ->
            tokenManager.retryable(2,
                    {
                        val request = api.likeCount(impressionId)
                        val count = tokenManager.sign(request).execute()
                        subscriber.onNext(count)
                        subscriber.onCompleted()
                    },
                    {
                        subscriber.onError(it)
                    }
            )
        }
    }
}
