/*
 * Loads a book's impressions page by page for a screen and exposes progress and results as
 * LiveData. `load` sets `Progress`, asks `BookImpressionDataSource` for one page of 10 items, then
 * either publishes the page with `NotProgress` or reports `Empty` or `LoadError`. `next` reads
 * `nextPage` from the last published page and calls `load` again, but only while no load is in
 * progress.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookimpressions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.observables.BookImpressionDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookImpressionsViewModel(
        private val bookImpressionDataSource: BookImpressionDataSource) : ViewModel() {

    private val viewState = MutableLiveData<ViewState>()
    fun viewState(): LiveData<ViewState> = viewState

    private val impressionPage = MutableLiveData<ImpressionPage>()
    fun impressionPage(): LiveData<ImpressionPage> = impressionPage

    fun load(book: BookInfo, page: Int): Job = viewModelScope.launch {
        try {
            // `isFirst` lets observers tell the initial load (page 0) apart from loading a further
            // page.
            viewState.setValue(ViewState.Progress(page == 0))
            val result = bookImpressionDataSource.load(book.itemId, 10, page)
            // `Empty` is chosen only for page 0 with a null or empty list; for example, page 3
            // with no items still gives `NotProgress` and is published.
            if (result.currentPage != 0 || !result.impressionInfoList.isNullOrEmpty()) {
                viewState.setValue(ViewState.NotProgress)
                // `postValue` delivers the page on a later main-thread pass, so observers see
                // `NotProgress` before the new page arrives.
                impressionPage.postValue(result)
            } else {
                viewState.setValue(ViewState.Empty)
            }
        } catch (_: CancellationException) {
            // cancellation is not reported as a load error
        } catch (e: Exception) {
            // Any other failure ends the load; `isFirst` again tells whether the failure happened
            // on the first page.
            viewState.setValue(ViewState.LoadError(e, page == 0))
        }
    }

    /**
     * Returns null without loading while Progress is current, or when impressionPage.value gives
     * null.
     */
    fun next(book: BookInfo): Job? = if (viewState.value !is ViewState.Progress) {
        impressionPage.value?.run {
            load(book, nextPage)
        }
    } else {
        null
    }

    sealed class ViewState {

        class Progress(val isFirst: Boolean) : ViewState()

        object NotProgress : ViewState()

        object Empty : ViewState()

        class LoadError(val e: Exception, val isFirst: Boolean) : ViewState()
    }
}
