/*
 * Loads one page of new impressions from the Api. It emits each ImpressionInfo separately and then
 * completes, so subscribers receive a stream of items rather than a list.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.ImpressionInfo
import jp.garlevio.sys1.aozora.common.util.ListUtils
import rx.Observable
import java.io.IOException
import javax.inject.Inject

class NewImpressionsObservable @Inject constructor() {
    /**
     * Set by field injection after construction, so subscribing to load's result before injection
     * fails on this field.
     */
    @Inject lateinit var api: Api

    fun load(page: Int): Observable<ImpressionInfo> {
        return Observable.create<ImpressionInfo> { subscriber ->
            try {
                val request = api.newImpressions(page)
                val impressions = request.execute()
                ListUtils.ifNullToEmpty(impressions.items).forEach {
                    subscriber.onNext(it)
                }
                subscriber.onCompleted()
            } catch(e: IOException) {
                subscriber.onError(e)
            }
        }
    }
}
