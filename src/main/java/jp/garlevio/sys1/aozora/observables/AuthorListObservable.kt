/*
 * Supplies the author list for an index key as an Rx Observable, backed by a cache entry whose
 * name is built from the API base URL and the key. fromKey chooses between the stored list and a
 * network fetch. loadNetwork fetches the list, saves it and emits it, and clearCache removes the
 * entry for a key. api and cacheManager are injected fields, so they must be set before any of
 * these methods run.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.AuthorInfo
import com.miderix.aozora.api.api.model.AuthorInfoCollection
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.Cacheable
import jp.garlevio.sys1.aozora.models.proxy.AuthorInfoListCache
import jp.garlevio.sys1.aozora.util.Log
import rx.Observable
import rx.Subscriber

@Singleton
class AuthorListObservable @Inject constructor() {
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var cacheManager: CacheManager

    companion object {
        private val TAG = AuthorListObservable::class.java.simpleName
    }

    /**
     * For example, key "a" gives the base URL followed by "authorListFromIndexa", so each key gets
     * its own entry for each server.
     */
    fun getCacheName(key: String): String {
        return StringBuilder().append(api.baseUrl).append("authorListFromIndex").append(key).toString()
    }

    fun clearCache(key: String) {
        val cacheName = getCacheName(key)
        if (cacheManager.hasCache(cacheName)) {
            // Deleting needs only the name, so the list argument is null.
            CacheManager.deleteCache(AuthorInfoListCache(cacheName, null) as Cacheable)
        }
    }

    fun fromKey(key: String): Observable<List<AuthorInfo>> {
        // Serves the cached list when it is present, readable and not expired; otherwise fetches it again
        return Observable.create<List<AuthorInfo>> { subscriber ->
            val cacheName = getCacheName(key)
            when {
                cacheManager.hasCache(cacheName) -> {
                    val cache = AuthorInfoListCache(cacheName, null)
                    if (cacheManager.loadCache(cache as Cacheable)) {
                        Log.d(TAG, "load cache:${key}")
                        if (cache.isExpire) {
                            Log.d(TAG, "load cache expire:${key}")
                            loadNetwork(subscriber, key, cacheName)
                        } else {
                            subscriber.onNext(cache.authorInfoList)
                            subscriber.onCompleted()
                        }
                    } else {
                        Log.d(TAG, "load cache error:${key}")
                        loadNetwork(subscriber, key, cacheName)
                    }
                }
                else -> {
                    Log.d(TAG, "load network:${key}")
                    loadNetwork(subscriber, key, cacheName)
                }
            }
        }
    }

    private fun loadNetwork(subscriber: Subscriber<in List<AuthorInfo>>, key: String, cacheName: String) {
        try {
            val result = (api.authorListFromIndex(key).execute() as AuthorInfoCollection).items
            // A null item list is emitted as an empty list and is not saved, so the next call
            // fetches from the network again.
            val items = when (result) {
                null -> emptyList()
                else -> {
                    val cache = AuthorInfoListCache(cacheName, result)
                    cacheManager.saveCache(cache as Cacheable)
                    result
                }
            }
            subscriber.onNext(items)
            subscriber.onCompleted()
        } catch (ex: IOException) {
            subscriber.onError(ex)
        }
    }
}
