/*
 * Serves pages of the new-item list, caching the raw API entity for four hours and converting it
 * to the domain model on each read. An expired page, or one whose conversion throws, is fetched
 * again and stored under the same key.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.newitem.NewItemListRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.entity.ItemPageEntity
import jp.garlevio.sys1.aozora.legacy.models.CacheData
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import java.util.concurrent.TimeUnit

class CacheablesNetworkNewItemListRepository
(private val dispatchers: AppCoroutineDispatchers,
 private val apiClient: ApiClient,
 private val cacheManager: CacheManager) : NewItemListRepository {

    override suspend fun fromPage(page: Int) = dispatchers.withIO {
        val cacheKey = getCacheName(page)
        if (cacheManager.hasCache(cacheKey)) {
            val cacheRow = cacheManager.provider.get().selectFromCache().keyEq(cacheKey).first()
            val cache = CacheData(cacheManager.gson.fromJson(cacheRow.data, ItemPageEntity::class.java), cacheRow.date)
            if (isExpired(cache)) {
                loadNetwork(page, cacheKey)
            } else {
                // Any exception while converting the stored entity falls back to the network
                // rather than propagating.
                try {
                    return@withIO cache.cache.toModel()
                } catch (e: Exception) {
                    return@withIO loadNetwork(page, cacheKey)
                }
            }
        } else {
            return@withIO loadNetwork(page, cacheKey)
        }
    }

    private suspend fun loadNetwork(page: Int, cacheKey: String): ItemPage {
        val network = apiClient.newItemList(page)
        // The entity is saved before toModel runs, so the cache is updated even if conversion then
        // throws.
        cacheManager.saveCache(cacheKey, network)
        return network.toModel()
    }

    private fun getCacheName(page: Int) = "new_item_$page"

    private fun isExpired(cache: CacheData<ItemPageEntity>): Boolean {
        // A missing date counts as expired; otherwise a page expires only once it is older than 4
        // hours, so one exactly 4 hours old is still used.
        return System.currentTimeMillis() - (cache.date?.time?: return true) > TimeUnit.HOURS.toMillis(4)
    }
}
