/*
 * Caches an author's book list through CacheManager and reads it back on the IO dispatcher. A read
 * throws CacheNotFoundException for any unusable entry, whether absent, over a day old or holding
 * an empty list, so a caller can fall back to another source. Save and purge write or drop the
 * entry under the same per-author key.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist

import com.google.gson.internal.`$Gson$Types`

import java.util.ArrayList

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.CacheNotFoundException
import jp.garlevio.sys1.aozora.legacy.models.CacheManager

class AuthorBookListLocalDataSource(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val cacheManager: CacheManager
) : AuthorBookListDataSource {
    /**
     * Reads, save and purge all build the key here, so they touch the same entry for a given
     * author.
     */
    private fun key(authorId: Long) = "author_book_list_cache_${authorId}_v2"

    @Throws(CacheNotFoundException::class)
    override suspend fun getBookList(authorId: Long): List<BookInfoWithImpression> {
        return appCoroutineDispatchers.withIO {
            if (!cacheManager.hasCache(key(authorId))) {
                throw CacheNotFoundException()
            }

            val cache = cacheManager.provider.get().selectFromCache().keyEq(key(authorId)).first()
            // A cache entry older than one day is treated as missing
            if (cache.date?.let {
                    System.currentTimeMillis() > it.time + 24 * 60 * 60 * 1000L
                } == true) {
                throw CacheNotFoundException()
            }

            // Gson needs the full ArrayList<BookInfoWithImpression> type to build
            // BookInfoWithImpression elements instead of generic maps.
            val type = `$Gson$Types`.newParameterizedTypeWithOwner(
                null, ArrayList::class.java, BookInfoWithImpression::class.java
            )
            val bookList: List<BookInfoWithImpression> = cacheManager.gson.fromJson(cache.data, type)

            if (bookList.isEmpty()) {
                throw CacheNotFoundException()
            }

            bookList
        }
    }

    fun purge(authorId: Long) {
        cacheManager.remove(key(authorId))
    }

    fun save(authorId: Long, bookInfoList: List<BookInfoWithImpression>) {
        cacheManager.saveCache(key(authorId), bookInfoList)
    }
}
