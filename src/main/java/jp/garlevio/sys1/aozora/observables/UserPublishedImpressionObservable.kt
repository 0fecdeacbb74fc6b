/*
 * Loads the signed-in user's impressions as one list. The public load() first waits for
 * TokenManager.getUserWithToken. The private load then signs and runs api.userImpressions,
 * converts each item to ImpressionInfo and emits the whole list once. On a failure, the first
 * attempt hands the exception to TokenManager.errorHandling, which may call load again with
 * firstTry false. A failure on that second call ends with a "limited retry." error.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.ImpressionInfoCollection
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.common.util.ListUtils
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import rx.Observable
import rx.Subscriber

@Singleton
class UserPublishedImpressionObservable @Inject constructor(
    val api: Api,
    val tokenManager: TokenManager
) {

    fun load(): Observable<List<ImpressionInfo>> {
        return Observable.create { subscriber ->
            tokenManager.getUserWithToken()
                .subscribe(
                    { token ->
                        load(subscriber, true)
                    }, { throwable ->
                        subscriber.onError(throwable)
                    }
                )
        }
    }

    private fun load(subscriber: Subscriber<in List<ImpressionInfo>>, firstTry: Boolean) {
        try {
            val request = api.userImpressions()
            val collection = tokenManager.sign<ImpressionInfoCollection?>(request).execute()
            val resultList = ArrayList<ImpressionInfo>()
            if (collection == null) {
                // A null response body is reported as an error, not as an empty list.
                subscriber.onError(Exception("collection is null."))
            } else {
                // Observable.from emits synchronously here, so resultList is complete before
                // onNext. A null items list becomes an empty list.
                Observable.from(ListUtils.ifNullToEmpty(collection.items))
                        .map({ info ->
                            ImpressionInfo(info.bookInfo, info.impression)
                        })
                        .subscribe({
                            resultList.add(it)
                        })
                subscriber.onNext(resultList)
                subscriber.onCompleted()
            }
        } catch (e: Exception) {
            if (firstTry.not()) {
                subscriber.onError(Exception("limited retry."))
            } else {
                // A true result means errorHandling took over and will report through the two
                // callbacks. A false result leaves the exception to be sent here.
                if (tokenManager.errorHandling(
                    { token ->
                        load(subscriber, false)
                    },
                    { throwable ->
                        subscriber.onError(throwable)
                    },
                    e
                )
                ) {
                    // handled
                } else {
                    // can't handling exception...
                    subscriber.onError(e)
                }
            }
        }
    }
}
