/*
 * Loads an index's book list page by page and feeds it to the view. Each load runs the interactor
 * on the IO dispatcher, then updates the shared BookListViewValueModel: it stores the current
 * page, appends BookItems and ad banners to items, and adds the page to cacheList. Only one load
 * is tracked in job; a new load or onPause cancels the previous one. onResume redraws the stored
 * page if there is one, and otherwise shows progress and fetches page 1. onRefresh clears all
 * stored state before going through onResume again.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import android.content.Context
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.views.adapters.AdBannerItem
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem
import jp.garlevio.sys1.aozora.presentation.util.extensions.EMPTY_JOB
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem
import kotlinx.coroutines.Job

class BookListPresenter(
    val view: BookListContract.View,
    val router: BookListContract.Router,
    val interactor: BookListContract.Interactor,
    val bookmarkRepository: BookmarkRepository,
    val adManager: AdManager,
    private val dispatchers: AppCoroutineDispatchers
) : BookListContract.Presenter {
    val viewModel = BookListViewValueModel()
    var job: Job = EMPTY_JOB

    /**
     * A nextPage of -1 or less means the last page has been reached.
     */
    private fun ItemPage.hasNextPage(): Boolean = nextPage > -1

    override fun onPause() {
        job.cancel()
    }

    override fun onResume(context: Context, index: String) {
        val page = viewModel.currentPage
        if (page != null) {
            showContent(page)
        } else {
            view.showProgress()
            loadPage(context, index, null)
        }
    }

    override fun nextPage(context: Context, index: String) {
        loadPage(context, index, viewModel.currentPage)
    }

    private fun loadPage(context: Context, index: String, currentPage: ItemPage?) {
        job.cancel()
        job = ui {
            try {
                val page = dispatchers.withIO {
                    // With no current page this requests page 1; otherwise it requests the page
                    // number that the current page reports as next.
                    interactor.loadBooks(index, currentPage?.nextPage ?: 1)
                }
                viewModel.currentPage = page

                val bookList = page.bookInfoList
                viewModel.items += bookList.mapIndexed { i, bookInfo ->
                    val position = i + (page.currentPage - 1) * 20
                    BookItem(position, bookInfo, bookmarkRepository, true, false, ::onClickBook)
                }

                // The inline banner is added only on a first load with more than four books, at
                // index 4, so it sits after the first four books.
                if (currentPage == null && bookList.size > 4 && adManager.createAdViewIfNeeded(context, AdManager.AdUnit.BookListInner) != null) {
                    viewModel.items.add(
                        4,
                        AdBannerItem(
                            AdManager.AdUnit.BookListInner
                        )
                    )
                }
                // When an ad view is available, a banner is appended after the books of each
                // loaded page.
                if (adManager.createAdViewIfNeeded(context, AdManager.AdUnit.BookListInner) != null) {
                    viewModel.items.add(
                        AdBannerItem(
                            AdManager.AdUnit.BookListInner
                        )
                    )
                }

                viewModel.cacheList += page

                showContent(page)
            } catch (e: CancellationException) {
                // Cancelled loads are ignored.
            } catch (e: Exception) {
                // currentPage is still null if the first load failed, so a full error is shown
                // then; a failed later page keeps the existing items and shows a footer built with
                // true.
                if (viewModel.isFirstPage) {
                    view.showError(e)
                } else {
                    view.showContent(viewModel)
                    view.showFooter(FooterItem(true))
                }
            }
        }
    }

    private fun showContent(page: ItemPage) {
        view.showContent(viewModel)
        if (page.hasNextPage()) {
            view.showFooter(FooterItem(false))
        }
    }

    override fun onClickBook(book: BookInfo) {
        router.openBookDetail(book)
    }

    override fun onRefresh(context: Context, index: String) {
        // This coroutine is not stored in job, so onPause does not cancel it; the cleared state
        // makes onResume load page 1 again.
        ui {
            dispatchers.withIO { interactor.clearCache(index) }
            viewModel.cacheList.clear()
            viewModel.currentPage = null
            viewModel.items.clear()
            onResume(context, index)
        }
    }
}
