/*
 * Serves author lists for an index key from a local cache while the stored copy is at most seven
 * days old, and otherwise fetches them from the API and stores the result. from looks up the cache
 * entry, decodes its JSON together with its save date, and falls back to loadNetworkWithStore when
 * the entry is missing or stale. refresh deletes the entry, so the next from call goes to the
 * network. Cache and network work run inside the IO dispatcher.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.domain.author.AuthorListRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.entity.AuthorInfoCollectionEntity
import jp.garlevio.sys1.aozora.legacy.models.CacheData
import jp.garlevio.sys1.aozora.legacy.models.CacheManager

class CacheablesNetworkAuthorListRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient,
    private val cacheManager: CacheManager
) : AuthorListRepository {
    companion object {
        /**
         * Seven days: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
         */
        private const val EXPIRE: Long = 7 * 24 * 60 * 60 * 1000//ms
    }

    private fun getCacheName(key: String): String {
        return "authorListFromIndex_$key"
    }

    private suspend fun loadNetworkWithStore(key: String): List<AuthorInfo> {
        val response = apiClient.authorListFromIndex(key)

        val cacheName = getCacheName(key)
        // The entry is saved under the same key that from reads, so another call within seven days
        // skips the network.
        cacheManager.saveCache(cacheName, response)
        return response.items
    }

    override suspend fun from(key: String): List<AuthorInfo> {
        return dispatchers.withIO {
            val cacheName = getCacheName(key)
            if (cacheManager.hasCache(cacheName)) {
                // read the stored entry and restore it with its save date
                val entry = cacheManager.provider.get().selectFromCache().keyEq(cacheName).first()
                val cache = CacheData(
                    cacheManager.gson.fromJson(entry.data, AuthorInfoCollectionEntity::class.java),
                    entry.date
                )
                // A missing save date counts as 0, so the age becomes the whole current epoch time
                // and the entry is reloaded.
                if (System.currentTimeMillis() - (cache.date?.time ?: 0) <= EXPIRE) {
                    cache.cache.items
                } else {
                    loadNetworkWithStore(key)
                }
            } else {
                loadNetworkWithStore(key)
            }
        }
    }

    override suspend fun refresh(key: String) {
        dispatchers.withIO {
            val cacheName = getCacheName(key)
            if (cacheManager.hasCache(cacheName)) {
                cacheManager.deleteCacheKey(cacheName)
            }
        }
    }
}
