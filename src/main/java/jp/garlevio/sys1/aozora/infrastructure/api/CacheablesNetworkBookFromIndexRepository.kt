/*
 * Serves paged keyword search results from a local cache when the stored page is at most seven
 * days old, and otherwise fetches from the API and caches the converted page. Each keyword and
 * page pair has its own key, and refresh deletes every page of a keyword so that later reads go to
 * the network.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.CacheData
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import java.util.concurrent.TimeUnit

class CacheablesNetworkBookFromIndexRepository(private val dispatchers: AppCoroutineDispatchers,
                                               private val apiClient: ApiClient,
                                               private val cacheManager: CacheManager,
                                               private val databaseProvider: OrmaDatabaseProvider):
        BookFromIndexRepository {
    companion object {
        /**
         * Seven days in milliseconds; the age check at read time is inclusive, so a page exactly
         * this old is still served.
         */
        private val EXPIRE = TimeUnit.DAYS.toMillis(7)
    }
    override suspend fun fromKeyword(keyword: String, page: Int) = dispatchers.withIO {
        val cacheKey = getCacheName(keyword, page)
        if (cacheManager.hasCache(cacheKey)) {
            // hasCache only reports that a row exists, so the row is fetched again here for its
            // JSON and its save time.
            val cacheRow = cacheManager.provider.get().selectFromCache().keyEq(cacheKey).first()
            val cache = CacheData(cacheManager.gson.fromJson(cacheRow.data, ItemPage::class.java), cacheRow.date)
            // A null date counts as epoch 0, which always exceeds the limit and forces a refetch.
            if (System.currentTimeMillis() - (cache.date?.time ?: 0) <= EXPIRE) {
                cache.cache
            } else {
                loadNetworkWithStore(keyword, page)
            }
        } else {
            loadNetworkWithStore(keyword, page)
        }
    }

    private suspend fun loadNetworkWithStore(keyword: String, page: Int): ItemPage {
        val itemPage = apiClient.itemListFromIndex(keyword, page).toModel()
        cacheManager.saveCache(getCacheName(keyword, page), itemPage)
        return itemPage
    }

    /**
     * There is no separator: keyword "abc" with page 2 gives the key "bookInfo_abc2".
     */
    private fun getCacheName(keyword: String, page: Int) = baseCacheName(keyword) + page

    override suspend fun refresh(keyword: String) {
        // Matches every cached page of this keyword
        val querySuffix: String = baseCacheName(keyword) + "%"
        val database = databaseProvider.get()
        val list = database
            .selectFromCache()
            .where("key like ?", querySuffix)
            .toList()
        // Rows are selected outside the transaction and then deleted by id inside it; refresh runs
        // on the caller's dispatcher rather than switching to IO.
        database.transactionSync {
            list.forEach { item ->
                database.deleteFromCache().idEq(item.id).execute()
            }
        }
    }

    private fun baseCacheName(keyword: String) = "bookInfo_$keyword"
}
