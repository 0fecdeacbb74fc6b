/*
 * Stores bookmarks in the database that the provider returns once, at construction, and that every
 * method then reuses. Each operation builds one query with the generated bookmark builders:
 * deletes by url or id, lookup and count by url, listing ordered by date, and insert.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.bookmark

import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class BookmarkLocalDataSource(
    ormaDatabaseProvider: OrmaDatabaseProvider,
) : BookmarkDataSource {

    private val database = ormaDatabaseProvider.get()

    /**
     * Deletes only the rows whose url is the empty string.
     */
    override suspend fun cleanup() {
        database.deleteFromBookmark()
            .urlEq("")
            .execute()
    }

    override suspend fun deleteBookmark(bookmark: Bookmark) {
        database.deleteFromBookmark()
            .idEq(bookmark.id)
            .execute()
    }

    override suspend fun getBookmark(url: String?): Bookmark? {
        // A null url skips the query and returns null.
        return url?.let {
            database
                .selectFromBookmark()
                .urlEq(it)
                .firstOrNull()
        }
    }

    override suspend fun getBookmarkList(): List<Bookmark> {
        return database
            .selectFromBookmark()
            .orderByDateDesc()
            .toList()
    }

    /**
     * Picks the newest bookmark by date among rows whose finish flag is false, and returns null
     * when there is no such row.
     */
    override suspend fun getRecentBookmark(): Bookmark? {
        return database
            .selectFromBookmark()
            .finishEq(false)
            .orderByDateDesc()
            .firstOrNull()
    }

    /**
     * Returns true when at least one row has this url, so duplicate rows still count as a single
     * bookmark.
     */
    override suspend fun isBookmark(url: String): Boolean {
        return database
            .selectFromBookmark()
            .urlEq(url)
            .count() > 0
    }

    override suspend fun saveBookmark(bookmark: Bookmark) {
        database.insertIntoBookmark(bookmark)
    }
}
