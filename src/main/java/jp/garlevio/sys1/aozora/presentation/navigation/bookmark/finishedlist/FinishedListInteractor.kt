/*
 * Adapts the bookmark repository for the finished-list screen. Loading keeps only bookmarks whose
 * finish flag is set, so a bookmark whose flag is cleared and saved leaves the list on the next
 * load.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class FinishedListInteractor(
        private val bookmarkRepository: BookmarkRepository
) : FinishedListContract.Interactor {

    override suspend fun deleteBookmark(bookmark: Bookmark) {
        bookmarkRepository.deleteBookmark(bookmark)
    }

    override suspend fun loadBookmarkList(): List<Bookmark> {
        return bookmarkRepository.getBookmarkList().filter { it.finish }
    }

    // Moves the bookmark back out of the finished list.
    override suspend fun setFinish(bookmark: Bookmark) {
        // The caller's instance is changed before the save, so it shows finish as false even if
        // saving then throws.
        bookmark.finish = false
        bookmarkRepository.saveBookmark(bookmark)
    }
}
