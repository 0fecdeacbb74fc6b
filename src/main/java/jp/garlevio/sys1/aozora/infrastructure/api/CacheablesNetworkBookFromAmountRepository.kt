/*
 * Serves pages of books filtered by keyword, a min–max amount range and page number, caching each
 * page for seven days. fromKeyword builds a cache key from all four arguments and returns the
 * decoded cached ItemPage while it is fresh. Otherwise it calls the API, converts the response
 * with toModel and stores the converted page, all inside the IO dispatcher.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.book.BookFromAmountRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.models.CacheData
import jp.garlevio.sys1.aozora.legacy.models.CacheManager

class CacheablesNetworkBookFromAmountRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient,
    private val cacheManager: CacheManager
) : BookFromAmountRepository {
    companion object {
        private const val EXPIRE: Long = 7 * 24 * 60 * 60 * 1000//ms
    }

    private fun getCacheName(keyword: String, min: Int, max: Int, page: Int): String {
        // For example, keyword "x", min 1, max 5 and page 2 give "itemBookAmount_x1_5_2".
        return "itemBookAmount_$keyword${min}_${max}_$page"
    }

    private suspend fun loadNetworkWithStore(
        keyword: String,
        min: Int,
        max: Int,
        page: Int
    ): ItemPage {
        val response = apiClient.itemBookAmount(keyword, min, max, page).toModel()

        val cacheName = getCacheName(keyword, min, max, page)
        // The converted ItemPage is stored rather than the raw response, which is why fromKeyword
        // decodes the entry as ItemPage.
        cacheManager.saveCache(cacheName, response)
        return response
    }

    override suspend fun fromKeyword(keyword: String, min: Int, max: Int, page: Int): ItemPage {
        return dispatchers.withIO {

            val cacheName = getCacheName(keyword, min, max, page)
            if (cacheManager.hasCache(cacheName)) {

                // read the stored entry and restore it with its save date
                val entry = cacheManager.provider.get().selectFromCache().keyEq(cacheName).first()
                val cache = CacheData(
                    cacheManager.gson.fromJson(entry.data, ItemPage::class.java),
                    entry.date
                )
                // A missing save date counts as 0, which marks the entry stale and forces a
                // network reload.
                if (System.currentTimeMillis() - (cache.date?.time ?: 0) <= EXPIRE) {
                    cache.cache as ItemPage
                } else {
                    loadNetworkWithStore(keyword,min,max,page)
                }
            } else {
                loadNetworkWithStore(keyword,min,max,page)
            }
        }
    }
}
