/*
 * Builds an Observable that loads one page of a book's impressions, with the request signed by
 * TokenManager.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.ImpressionPage
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.api.TokenManager
import rx.Observable

@Singleton
class BookImpressionObservable @Inject constructor(
        val tokenManager: TokenManager,
        val api: Api
) {
    fun load(bookInfo: BookInfo, count: Int, page: Int): Observable<ImpressionPage> {
        return Observable.create<ImpressionPage> { subscriber ->
            tokenManager.retryable(
                    2,
                    {
                        // bookInfo.itemId must not be null, or the !! throws here.
                        subscriber.onNext(tokenManager.sign(api.bookImpressions(bookInfo.itemId!!, count, page)).execute() as ImpressionPage)
                        subscriber.onCompleted()
                    },
                    { throwable -> subscriber.onError(throwable) }
            )
        }
    }
}
