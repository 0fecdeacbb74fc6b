/*
 * Loads an author's book list, emits it once and completes. It reads a cached BookInfoListCache
 * when one exists, loads without error and has not expired. A missing cache, a failed load or an
 * expired entry falls through to a network call, whose non-null result is saved back to the cache.
 * Only an IOException is sent to the subscriber as an error.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.BookInfo

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.proxy.BookInfoListCache
import jp.garlevio.sys1.aozora.util.Log

import rx.Observable
import rx.Subscriber

@Singleton
class AuthorBookListObservable @Inject constructor(
        val api: Api,
        val cacheManager: CacheManager) {

    companion object {
        private val TAG = AuthorBookListObservable::class.java.simpleName
    }

    /**
     * The key joins the API base URL, a fixed word and the id. With baseUrl "B/" and id 42 it
     * gives "B/authorItemList42", so different bases keep separate caches.
     */
    fun getCacheName(id: Long): String {
        return api.baseUrl + "authorItemList" + id
    }

    /**
     * Every successful path goes through here, so each subscription receives exactly one list
     * followed by completion.
     */
    private fun success(subscriber: Subscriber<in List<BookInfo>>, result: List<BookInfo>) {
        subscriber.onNext(result)
        subscriber.onCompleted()
    }

    fun fromAuthorId(authorId: Long): Observable<List<BookInfo>> =
            Observable.create<List<BookInfo>>({ subscriber ->
                try {
                    val cacheName = getCacheName(authorId)
                    if (cacheManager.hasCache(cacheName)) {
                        // The list starts as null, and loadCache is expected to fill it. The cache
                        // object is only read after loadCache returns true.
                        val cache = BookInfoListCache(cacheName, null)
                        if (cacheManager.loadCache(cache)) {
                            Log.d(TAG, "load cache")
                            // Expired data is not emitted; it is replaced by a fresh network load,
                            // which also overwrites the cache.
                            if (cache.isExpire) {
                                Log.d(TAG, "load cache expire")
                                success(subscriber, loadNetwork(cacheName, authorId))
                            } else {
                                success(subscriber, cache.bookInfoList)
                            }
                        } else {
                            Log.d(TAG, "load cache error")
                            success(subscriber, loadNetwork(cacheName, authorId))
                        }
                    } else {
                        Log.d(TAG, "load network")
                        success(subscriber, loadNetwork(cacheName, authorId))
                    }
                } catch(e: IOException) {
                    // This covers IOException thrown by any of the three loadNetwork calls. The
                    // cache branches themselves do not throw it here.
                    subscriber.onError(e)
                }
            })


    private fun loadNetwork(cacheName: String, id: Long): List<BookInfo> {
        // execute runs the request on the subscribing thread, so the caller decides the scheduler.
        val result = api.authorItemList(id).execute().items
        // A response with no items yields an empty list and writes no cache, so the next call for
        // this author goes back to the network.
        if (result == null) {
            return listOf()
        }
        val cache = BookInfoListCache(cacheName, result)
        cacheManager.saveCache(cache)
        return result
    }
}
