/*
 * Serves book data from the CacheManager store. Each getter selects the cached row whose key
 * equals its argument and parses that row's JSON with the manager's Gson into the requested type.
 * It then wraps the result in CacheData with the row's date and returns only the parsed value.
 * hasCache lets callers check for an entry before using a getter.
 */
package jp.garlevio.sys1.aozora.domain.book

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.legacy.models.CacheData
import jp.garlevio.sys1.aozora.legacy.models.CacheManager

class BookLocalDataSource(
        val cacheManager: CacheManager
) : BookRepository {

    override suspend fun getBookDetail(key: String): BookDetail {
        val cached = cacheManager.provider.get().selectFromCache().keyEq(key).single()
        // The cached date goes into CacheData, but only its cache property is returned, so callers
        // never see the date.
        return CacheData(cacheManager.gson.fromJson(cached.data, BookDetail::class.java), cached.date).cache
    }

    override suspend fun getBookSummary(key: String): Summary {
        val cached = cacheManager.provider.get().selectFromCache().keyEq(key).single()
        return CacheData(cacheManager.gson.fromJson(cached.data, Summary::class.java), cached.date).cache
    }

    override suspend fun getBookInfo(key: String): BookInfo {
        val cached = cacheManager.provider.get().selectFromCache().keyEq(key).single()
        return CacheData(cacheManager.gson.fromJson(cached.data, BookInfo::class.java), cached.date).cache
    }

    /**
     * Delegates to the cache manager, so callers can check the same string the getters use as a
     * key before reading.
     */
    fun hasCache(url: String) = cacheManager.hasCache(url)
}
