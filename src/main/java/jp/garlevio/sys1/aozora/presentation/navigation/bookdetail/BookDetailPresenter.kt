/*
 * Drives the book detail screen: loadBookDetail fetches book info and detail in turn, then
 * bookmark and summary through parallel, stores each in one BookDetailViewModel and hands it to
 * the view, and loads impressions last. The running job is kept so onPause can cancel it.
 * onClickShare reads the same view model, so sharing does nothing until info and detail are both
 * set.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import jp.garlevio.sys1.aozora.presentation.util.extensions.EMPTY_JOB
import jp.garlevio.sys1.aozora.presentation.util.extensions.parallel
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui

import kotlinx.coroutines.Job

class BookDetailPresenter(
        val view: BookDetailContract.View,
        val router: BookDetailContract.Router,
        val interactor: BookDetailContract.Interactor
) : BookDetailContract.Presenter {

    val viewModel = BookDetailViewModel()
    /**
     * Starts as EMPTY_JOB so onPause can call cancel before any load has begun.
     */
    var job: Job = EMPTY_JOB

    override fun loadBookDetail(url: String) {
        job = ui {
            try {
                view.showProgress()
                val info = interactor.loadBookInfo(url)
                // Both results are stored before the parallel step, and the bookmark lookup uses
                // detail.url rather than the url passed in.
                val detail = interactor.loadBookDetail(url)
                viewModel.bookInfo = info
                viewModel.bookDetail = detail

                val (bookmark, summary) = parallel(
                        this,
                        { interactor.loadBookmark(detail.url) },
                        {
                            // A failed summary load becomes null instead of aborting the screen.
                            try {
                                interactor.loadSummary((info))
                            } catch (e: Exception) {
                                null
                            }
                        }
                )
                viewModel.bookmark = bookmark
                viewModel.summary = summary
                view.showContent(viewModel)

                // Impressions load only after showContent, so the main content appears first;
                // finally still calls showImpression on failure, leaving impressionPage null.
                try {
                    viewModel.bookInfo?.let {
                        viewModel.impressionPage = interactor.loadImpression(it)
                    }
                } catch (e: Exception) {
                    // 感想の読み込み失敗は無視
                } finally {
                    view.showImpression(viewModel)
                }

            } catch (e: CancellationException) {
                // キャンセルは無視
            } catch (e: Exception) {
                // Reached by failures in loadBookInfo, loadBookDetail or loadBookmark; the url is
                // logged to Crashlytics before the exception is recorded.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().log("error url=$url")
                FirebaseCrashlytics.getInstance().recordException(e)
                view.showError(e)
            }
        }
    }

    override fun onClickShare() {
        viewModel.bookDetail?.let { bookDetail ->
            viewModel.bookInfo?.let { bookInfo ->
                router.openShare(bookInfo, bookDetail)
            }
        }
    }

    override fun onPause() {
        job.cancel()
    }
}
