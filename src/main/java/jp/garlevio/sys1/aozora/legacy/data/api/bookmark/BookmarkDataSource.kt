/*
 * Declares the suspending bookmark operations that both the database-backed source and the
 * repository choosing between local and remote sources implement.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.bookmark

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

interface BookmarkDataSource {
    suspend fun cleanup()
    suspend fun deleteBookmark(bookmark: Bookmark)
    suspend fun getBookmark(url: String?): Bookmark?
    suspend fun getBookmarkList(): List<Bookmark>
    suspend fun getRecentBookmark(): Bookmark?
    suspend fun isBookmark(url: String): Boolean
    suspend fun saveBookmark(bookmark: Bookmark)
}
