/*
 * Reads an author's book list cache-first: a CacheNotFoundException from the local source sends
 * the call to the remote source, whose result is saved locally before it is returned.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.legacy.data.api.CacheNotFoundException

class AuthorBookListRepository(
    val local: AuthorBookListLocalDataSource,
    val remote: AuthorBookListRemoteDataSource
) {
    suspend fun getBookList(authorId: Long): List<BookInfoWithImpression> = try {
        local.getBookList(authorId)
    } catch (_: CacheNotFoundException) {
        remote.getBookList(authorId).also {
            local.save(authorId, it)
        }
    }

    /**
     * Purging first makes the local read throw, which forces a network fetch and a fresh save.
     */
    suspend fun refreshAndGet(authorId: Long): List<BookInfoWithImpression> {
        local.purge(authorId)
        return getBookList(authorId)
    }
}
