/*
 * Drives the book reader screen. onCreate loads the text, the renderer and any saved bookmark,
 * fills the shared viewModel and hands it to the view, and later callbacks read and update that
 * same model. attachView must run before any method that uses view, because view is lateinit.
 * Bookmarks and finish state go through the interactor, while share and impression actions go to
 * the router.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BookReaderPresenter(
    val interactor: BookReaderContract.Interactor,
    val router: BookReaderContract.Router,
    val bookDetail: BookDetail,
    val bookInfo: BookInfo,
    val authorCard: AuthorCard,
    val previewMode: Boolean,
    val dispatchers: AppCoroutineDispatchers
) : BookReaderContract.Presenter, CoroutineScope {

    // Shared so that detachView can cancel the coroutines launched in this scope
    private val job = Job()

    /**
     * Coroutines started with launch run on the main thread under job, so detachView can cancel
     * them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var view: BookReaderContract.View

    val viewModel: BookReaderViewDataModel =
        BookReaderViewDataModel()

    /**
     * Gives the share of pages past the current item, truncated: with 200 pages and currentItem
     * 50, 50/200*100 = 25, so 75. An empty adapter gives 0/0 = NaN, which toInt turns into 0.
     */
    private fun calcRate(viewPager: ViewPager, aozoraPageAdapter: AozoraPageAdapter): Int {
        val percentage =
            viewPager.currentItem.toDouble() / aozoraPageAdapter.count.toDouble() * 100.0
        return (100.0 - percentage).toInt()
    }

    override fun attachView(view: BookReaderContract.View) {
        this.view = view
    }

    override fun detachView(view: BookReaderContract.View) {
        // Cancels only the children of job and leaves job active, so a later onCreate can still
        // launch.
        coroutineContext.cancelChildren()
    }

    override fun onChangeDisplayState() {
        view.reRendering(viewModel)
    }

    override fun onChangeFinishReadingState(isFinished: Boolean) {
        // Kept for the last page that a new layout (reRendering) builds.
        viewModel.isFinished = isFinished
        ui {
            try {
                // The interactor is called only once onCreate has set bookDetail and the book has
                // a url. A cancellation is dropped silently, and any other error is only printed.
                viewModel.bookDetail?.let {
                    it.url?.run {
                        interactor.updateFinishReading(this, isFinished)
                    }
                }
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onClickShareButton() {
        router.openShare(bookInfo, bookDetail)
    }

    override fun onClickWriteImpressionButton() {
        router.openWriteImpression(bookInfo, bookDetail)
    }

    override fun onCreate(activity: Activity, aozoraTxtUrl: String) {
        view.showProgress()
        launch {
            try {
                // The book loads before the bookmark is read, both on the IO dispatcher. A failure
                // in either leaves the model unchanged and shows the error instead.
                val result = dispatchers.withIO { interactor.loadBook(activity, aozoraTxtUrl) }
                val bookmark = dispatchers.withIO { interactor.getBookmark(bookDetail.url) }

                viewModel.aozoraText = result.first
                viewModel.verticalRenderer = result.second
                viewModel.bookDetail = bookDetail
                viewModel.authorCard = authorCard
                // With no bookmark, the book opens unfinished at page 0.
                viewModel.isFinished = bookmark?.finish == true
                viewModel.page = bookmark?.page ?: 0

                view.showContent(viewModel)
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                view.showError(e)
            }
        }
    }

    override fun onSaveBookmark(
        viewPager: ViewPager,
        aozoraPageAdapter: AozoraPageAdapter
    ) {
        // Preview mode never saves a bookmark.
        if (previewMode) return
        ui {
            try {
                // Returns without a toast if onCreate has not filled the model yet.
                val book = viewModel.bookDetail ?: return@ui
                val card = viewModel.authorCard ?: return@ui
                // Counts pages from the adapter's end: with 200 pages and currentItem 50, page is
                // 149.
                val page = aozoraPageAdapter.count - viewPager.currentItem - 1
                val rate = calcRate(viewPager, aozoraPageAdapter)

                interactor.saveBookmark(page, rate, book, card)
                // a book finished on its first read had no bookmark to mark until now
                if (viewModel.isFinished) book.url?.let { interactor.updateFinishReading(it, true) }
                view.showToast("しおりを保存しました")
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // A failure shows this toast and prints the error. A cancellation shows nothing.
                view.showToast("しおりの保存に失敗しました")
                e.printStackTrace()
            }
        }
    }
}
