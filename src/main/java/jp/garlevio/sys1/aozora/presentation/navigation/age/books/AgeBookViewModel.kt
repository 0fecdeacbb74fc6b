/*
 * Loads the book list for one age page by page and exposes it, together with a loading state, as
 * LiveData. first starts at page 0. next asks for the page that the current ItemPage names, and
 * does nothing while a load runs or when that number is negative. load sets Progress at once and
 * then fetches from AgeDataSource in viewModelScope. On success it appends paged results to the
 * books already loaded and posts NotProgress; on failure it posts an error state chosen by the
 * page number.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age.books

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class AgeBookViewModel(val dataSource: AgeDataSource) : ViewModel() {

    // States
    sealed class ViewState {
        object NotProgress : ViewState()
        /**
         * paging tells the view whether a first load or a next page is running.
         */
        class Progress(val paging: Boolean) : ViewState()
        class Error(val e: Exception) : ViewState()
        class ErrorPaging(val e: Exception) : ViewState()
    }

    // LiveData
    private val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.NotProgress)
    private val itemPage: MutableLiveData<ItemPage> = MutableLiveData()

    // Public Members
    fun viewState(): LiveData<ViewState> = viewState

    fun itemPage(): LiveData<ItemPage> = itemPage

    // Public Methods
    fun first(age: AgeItems) {
        load(age, 0)
    }

    fun next(age: AgeItems) {
        // Blocks a second request while one is in flight; load sets Progress synchronously, so a
        // quick second call already sees it.
        if (viewState.value is ViewState.Progress) {
            return
        }

        val nextPage = itemPage.value?.nextPage ?: return

        if (nextPage >= 0) {
            load(age, nextPage, true)
        }
    }

    // Private Methods
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun load(age: AgeItems, page: Int, paging: Boolean = false) {
        viewState.value = ViewState.Progress(paging)

        viewModelScope.launch {
            try {
                // Holds the loaded books only when paging; for example, 20 books already loaded
                // plus 20 fetched posts a page with 40.
                val currentItemPage = if (paging) itemPage.value else null
                val nextItemPage = dataSource.getAgeBookList(age, page)

                if (currentItemPage == null) {
                    itemPage.postValue(nextItemPage)
                } else {
                    // append the new page's books after the already loaded ones
                    nextItemPage.bookInfoList = currentItemPage.bookInfoList + nextItemPage.bookInfoList
                    itemPage.postValue(nextItemPage)
                }

                viewState.postValue(ViewState.NotProgress)
            } catch (e: CancellationException) {
                // nop
            } catch (e: Exception) {
                if (page == 0) {
                    viewState.postValue(ViewState.Error(e))
                } else {
                    viewState.postValue(ViewState.ErrorPaging(e))
                }
            }
        }
    }
}
