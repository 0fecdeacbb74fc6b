/*
 * Drives the bookmark list screen. Each action runs inside ui, awaits interactor work wrapped in
 * async, and then updates the view. Deleting and marking finished both reload the list afterwards,
 * so the screen shows the filtered repository state.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import java.util.concurrent.CancellationException

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.util.extensions.EMPTY_JOB
import jp.garlevio.sys1.aozora.presentation.util.extensions.async
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui

import kotlinx.coroutines.Job

class BookmarkListPresenter(
        val view: BookmarkListContract.View,
        val router: BookmarkListContract.Router,
        val interactor: BookmarkListContract.Interactor
) : BookmarkListContract.Presenter {

    val viewModel = BookmarkListViewModel()
    /**
     * Each action overwrites this, so onPause cancels only the job started last.
     */
    var job: Job = EMPTY_JOB

    override fun loadBookmarkList(silent: Boolean) {
        job = ui {
            try {
                if (!silent) view.showProgress()
                viewModel.bookmarkList = async { interactor.loadBookmarkList() }.await()
                // An empty result, for example when every bookmark is finished, shows the empty
                // state instead of the list.
                when (viewModel.bookmarkList.isEmpty()) {
                    true -> view.showEmpty()
                    false -> view.showBookmarkList(viewModel)
                }
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // Cancellations are caught above, so only other failures show this generic error.
                view.showError("error")
            }
        }
    }

    override fun onDeleteClick(bookmark: Bookmark) {
        view.showDeleteConfirmDialog(bookmark)
    }

    override fun onClickBookmark(bookmark: Bookmark) {
        router.openBookDetail(bookmark.url)
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        job = ui {
            try {
                async { interactor.deleteBookmark(bookmark) }.await()
                // This reload assigns a new job in place of the one running here.
                loadBookmarkList()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                view.showError("error")
            }
        }
    }

    override fun onChangeReadingStateClick(bookmark: Bookmark) {
        job = ui {
            try {
                async { interactor.setFinish(bookmark) }.await()
                // The reload leaves out the bookmark just marked finished, because the interactor
                // filters finished bookmarks.
                loadBookmarkList()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                view.showError("error")
            }
        }
    }

    override fun onPause() {
        job.cancel()
    }
}
