/*
 * Wraps the author search call in an Rx Observable, so the blocking request runs only when the
 * observable is subscribed and emits a single list.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.AuthorInfo
import com.miderix.aozora.api.api.model.AuthorInfoCollection
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
class AuthorSearchObservable @Inject constructor() {
    @Inject
    lateinit var api: Api

    fun fromKeyword(keyword: String): Observable<List<AuthorInfo>> {
        return Observable.create<List<AuthorInfo>> { subscriber ->
            try {
                val items: List<AuthorInfo>? = (api.authorSearch(keyword).execute() as AuthorInfoCollection).items
                // A null result becomes an empty list, and an IOException goes to onError instead.
                subscriber.onNext(items ?: emptyList())
                subscriber.onCompleted()
            } catch(ex: IOException) {
                subscriber.onError(ex)
            }
        }
    }
}
