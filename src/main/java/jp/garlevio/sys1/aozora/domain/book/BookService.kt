/*
 * Serves book detail, info and summary from a cache when one exists and from the remote repository
 * otherwise, while implementing the same interface itself. Detail and info run on the IO
 * dispatcher: if the cache manager has the key, local is queried with that key; otherwise the
 * remote result is saved under it.
 */
package jp.garlevio.sys1.aozora.domain.book

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.models.CacheManager

class BookService(
    private val local: BookRepository,
    private val remote: BookRepository,
    private val cacheManager: CacheManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : BookRepository {
    override suspend fun getBookDetail(url: String): BookDetail = appCoroutineDispatchers.withIO {
        val cacheKey = "book_detail_$url"
        if (cacheManager.hasCache(cacheKey)) {
            local.getBookDetail(cacheKey)
        } else {
            val result = remote.getBookDetail(url)
            cacheManager.saveCache(cacheKey, result)
            result
        }
    }

    override suspend fun getBookInfo(url: String): BookInfo = appCoroutineDispatchers.withIO {
        val cacheKey = "book_info_${url}_v2"
        if (cacheManager.hasCache(cacheKey)) {
            // Throws NullPointerException if the cached lookup yields null.
            local.getBookInfo(cacheKey)!!
        } else {
            val result = remote.getBookInfo(url)!!
            cacheManager.saveCache(cacheKey, result)
            result
        }
    }

    override suspend fun getBookSummary(url: String): Summary? {
        val newUrl = url.replace("[:/]".toRegex(), "_")
            .replace("http://www.aozora.gr.jp/index_pages/..", "http://www.aozora.gr.jp")
        val cacheKey = "summary_${newUrl}_v2"
        // Fall back to the remote source when the local lookup fails
        try {
            return local.getBookSummary(cacheKey)
        } catch (_: Exception) {
        }
        val result = remote.getBookSummary(newUrl)
        // A null summary is not cached, so the next call asks remote again.
        if (result != null) {
            cacheManager.saveCache(cacheKey, result)
        }

        return result
    }
}
