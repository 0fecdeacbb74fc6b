/*
 * Defines the view, interactor, router and presenter roles for the bookmark list screen. The
 * interactor's data calls are suspend functions, so callers must run them inside coroutines. The
 * presenter receives user actions and updates the view through its show methods.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

interface BookmarkListContract {

    interface View {
        fun showProgress()

        fun showError(message: String)

        fun showEmpty()

        fun showBookmarkList(viewModel: BookmarkListViewModel)

        fun showDeleteConfirmDialog(bookmark: Bookmark)
    }

    interface Interactor {
        suspend fun loadBookmarkList(): List<Bookmark>

        suspend fun setFinish(bookmark: Bookmark)

        suspend fun deleteBookmark(bookmark: Bookmark)
    }

    interface Router {
        fun openBookDetail(id: String)
    }

    interface Presenter {
        fun onPause()

        /**
         * refresh defaults to false when it is omitted.
         */
        fun loadBookmarkList(refresh: Boolean = false)

        fun onClickBookmark(bookmark: Bookmark)

        fun onChangeReadingStateClick(bookmark: Bookmark)

        fun deleteBookmark(bookmark: Bookmark)

        fun onDeleteClick(bookmark: Bookmark)
    }
}
