/*
 * Serves the bookmark list screen. Loading returns only unfinished bookmarks. Marking a bookmark
 * finished saves it back, so it drops out of the next load.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class BookmarkListInteractor(val bookmarkDataSource: BookmarkRepository) :
        BookmarkListContract.Interactor {
    override suspend fun loadBookmarkList() =
            bookmarkDataSource.getBookmarkList().filterNot { it.finish }

    override suspend fun deleteBookmark(bookmark: Bookmark) {
        bookmarkDataSource.deleteBookmark(bookmark)
    }

    override suspend fun setFinish(bookmark: Bookmark) {
        // apply sets finish on the caller's own Bookmark object before saving it.
        bookmarkDataSource.saveBookmark(bookmark.apply { finish = true })
    }
}
