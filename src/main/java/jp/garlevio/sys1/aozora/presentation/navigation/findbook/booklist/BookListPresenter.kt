/*
 * Drives a paged book list: each load fetches a page on the IO dispatcher, turns its books into
 * BookItems mixed with ad banners, appends them to the shared BookListViewValueModel and hands
 * that to the view. The job field keeps one load at a time, and onRefresh clears the cached pages
 * and starts again from page one.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import android.content.Context

import java.util.concurrent.CancellationException

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.views.adapters.AdBannerItem
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist.item.FooterItem
import jp.garlevio.sys1.aozora.presentation.util.extensions.EMPTY_JOB
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem

import kotlinx.coroutines.Job

class BookListPresenter constructor(
        val view: BookListContract.View,
        val router: BookListContract.Router,
        val interactor: BookListContract.Interactor,
        val bookmarkRepository: BookmarkRepository,
        val adManager: AdManager,
        private val dispatchers: AppCoroutineDispatchers)
    : BookListContract.Presenter {

    val viewModel = BookListViewValueModel()

    /**
     * Latest load; each loadPage call replaces it and onPause cancels it.
     */
    var job: Job = EMPTY_JOB

    private fun hasNextPage(itemPage: ItemPage): Boolean {
        // A nextPage of -1 marks the last page.
        return itemPage.nextPage > -1
    }

    private fun loadPage(context: Context, index: String, currentPage: ItemPage?) {
        // Stops any running load so an older request cannot also append its page.
        job.cancel()

        job = ui {
            try {
                val page = dispatchers.withIO {
                    // With no held page, page 1 is requested; otherwise the page after the held
                    // one.
                    interactor.loadBooks(index, currentPage?.nextPage ?: 1)
                }

                viewModel.currentPage = page

                val bookList = page.bookInfoList

                // Positions run across pages: on page 3 the first book gets 0 + (3 - 1) * 20 = 40.
                viewModel.items.addAll(bookList.mapIndexed { index: Int, it: BookInfo ->
                    BookItem(
                            index + (page.currentPage - 1) * 20,
                            it,
                            bookmarkRepository,
                            true,
                            false,
                            this@BookListPresenter::onClickBook
                    )
                })

                // On the first page with five or more books, a banner goes after the fourth book
                // if the ad manager returns a view.
                if (currentPage == null && bookList.size > 4) {
                    val adUnit = AdManager.AdUnit.BookListInner
                    adManager.createAdViewIfNeeded(context, adUnit)?.let {
                        viewModel.items.add(4, AdBannerItem(adUnit))
                    }
                }

                // Every loaded page ends with a banner when one can be created.
                run {
                    val adUnit = AdManager.AdUnit.BookListInner
                    adManager.createAdViewIfNeeded(context, adUnit)?.let {
                        viewModel.items.add(AdBannerItem(adUnit))
                    }
                }

                viewModel.cacheList.add(page)

                showContent(page)
            } catch (exception: CancellationException) {
                // cancelled by a newer load or onPause; nothing to show
            } catch (exception: Exception) {
                // currentPage stays null when the first load fails, so the error replaces the
                // screen; a later failure keeps the list and shows a progress footer.
                if (viewModel.isFirstPage) {
                    view.showError(exception)
                } else {
                    view.showContent(viewModel)
                    view.showFooter(FooterItem(showProgress = true))
                }
            }
        }
    }

    private fun showContent(page: ItemPage) {
        view.showContent(viewModel)
        if (hasNextPage(page)) {
            view.showFooter(FooterItem(showProgress = false))
        }
    }

    override fun nextPage(context: Context, index: String) {
        loadPage(context, index, viewModel.currentPage)
    }

    override fun onClickBook(book: BookInfo) {
        router.openBookDetail(book)
    }

    override fun onPause() {
        job.cancel()
    }

    override fun onRefresh(context: Context, index: String) {
        ui {
            dispatchers.withIO {
                interactor.clearCache(index)
            }

            viewModel.cacheList.clear()
            viewModel.currentPage = null
            viewModel.items.clear()

            // currentPage is now null, so onResume shows progress and reloads page 1.
            onResume(context, index)
        }
    }

    override fun onResume(context: Context, index: String) {
        val currentPage = viewModel.currentPage
        if (currentPage == null) {
            view.showProgress()
            loadPage(context, index, null)
        } else {
            // A held page is shown again without a new request.
            showContent(currentPage)
        }
    }


}
