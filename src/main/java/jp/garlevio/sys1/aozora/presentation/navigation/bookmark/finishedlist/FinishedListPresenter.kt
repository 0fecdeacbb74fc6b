/*
 * Runs the finished-list screen's actions. Each action starts a coroutine through ui, runs
 * interactor work inside async and awaits it, then updates the view or reloads the list. Delete
 * and reading-state changes both end with a reload, so the view always refreshes from the
 * repository instead of patching the shown list. All launches write into the one job field, so
 * onPause cancels only the Job stored there last.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import java.util.concurrent.CancellationException

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.util.extensions.EMPTY_JOB
import jp.garlevio.sys1.aozora.presentation.util.extensions.async
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui

import kotlinx.coroutines.Job

class FinishedListPresenter(
        private val view: FinishedListContract.View,
        private val router: FinishedListContract.Router,
        private val interactor: FinishedListContract.Interactor
) : FinishedListContract.Presenter {

    val viewModel: FinishedListViewModel = FinishedListViewModel()
    /**
     * Starts as EMPTY_JOB so that onPause has a Job to cancel before any action has run.
     */
    var job: Job = EMPTY_JOB

    override fun onDeleteClick(bookmark: Bookmark) {
        view.showDeleteConfirmDialog(bookmark)
    }

    override fun onClickBookmark(bookmark: Bookmark) {
        router.openBookDetail(bookmark.url)
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        job = ui {
            try {
                async {
                    interactor.deleteBookmark(bookmark)
                }.await()
                // Reload only after the delete has finished, so the removed bookmark is not
                // fetched again.
                loadBookmarkList()
            } catch (e: CancellationException) {
                // cancelled jobs are ignored
            } catch (e: Exception) {
                // Every failure other than cancellation gets the same fixed message, whether it
                // came from the delete or the reload.
                view.showError("error")
            }
        }
    }

    override fun loadBookmarkList(silent: Boolean) {
        job = ui {
            try {
                // Silent reloads keep the view as it is instead of showing the progress state.
                if (!silent) {
                    view.showProgress()
                }
                // The result is stored in the view model before branching, and showBookmarkList
                // receives the whole view model, not just the list.
                viewModel.bookmarkList = async { interactor.loadBookmarkList() }.await()
                if (viewModel.bookmarkList.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.showBookmarkList(viewModel)
                }
            } catch (e: CancellationException) {
                // cancelled jobs are ignored
            } catch (e: Exception) {
                view.showError("error")
            }
        }
    }

    override fun onChangeReadingStateClick(bookmark: Bookmark) {
        job = ui {
            try {
                async {
                    interactor.setFinish(bookmark)
                }.await()
                // Once the finish flag is cleared, the interactor's filter drops this bookmark, so
                // the reload removes it from the screen.
                loadBookmarkList()
            } catch (e: CancellationException) {
                // cancelled jobs are ignored
            } catch (e: Exception) {
                view.showError("error")
            }
        }
    }

    override fun onPause() {
        job.cancel()
    }
}
