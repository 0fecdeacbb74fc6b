/*
 * Declares the parts of a screen that lists bookmarks. The View shows a list, an empty, progress
 * or error state, or a delete prompt. The Presenter takes UI events, the Interactor loads, deletes
 * and marks bookmarks finished in suspending calls, and the Router opens a book by its id.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

interface FinishedListContract {

    interface View {

        fun showBookmarkList(viewModel: FinishedListViewModel)

        fun showDeleteConfirmDialog(bookmark: Bookmark)

        fun showEmpty()

        fun showProgress()

        fun showError(message: String)
    }

    interface Presenter {

        fun loadBookmarkList(reload: Boolean = false)

        fun deleteBookmark(bookmark: Bookmark)

        fun onClickBookmark(bookmark: Bookmark)

        fun onDeleteClick(bookmark: Bookmark)

        fun onChangeReadingStateClick(bookmark: Bookmark)

        fun onPause()
    }

    interface Interactor {

        suspend fun loadBookmarkList(): List<Bookmark>

        suspend fun deleteBookmark(bookmark: Bookmark)

        suspend fun setFinish(bookmark: Bookmark)
    }

    interface Router {

        fun openBookDetail(bookId: String)
    }
}
