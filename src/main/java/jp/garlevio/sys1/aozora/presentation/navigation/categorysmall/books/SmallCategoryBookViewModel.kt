/*
 * Loads the books of a small classification one page at a time and exposes a ViewState and the
 * accumulated ItemPage to the screen as LiveData. first loads page 0 and replaces whatever list
 * was held. next loads the page named by the held ItemPage's nextPage and appends its books to the
 * earlier ones. load sets Progress before its coroutine starts, and next reads that state to
 * ignore a request while one is running. The coroutine then posts the merged page and NotProgress,
 * or posts Error for page 0 and ErrorPaging for any later page.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository

import kotlinx.coroutines.launch

class SmallCategoryBookViewModel(val repository: CategoryRepository) : ViewModel() {

    /**
     * Starts as NotProgress so that next is not blocked before any load has run.
     */
    private val _viewState = MutableLiveData<ViewState>().apply { value = ViewState.NotProgress }
    fun viewState(): LiveData<ViewState> = _viewState

    private val _itemPage = MutableLiveData<ItemPage>()
    fun itemPage(): LiveData<ItemPage> = _itemPage

    sealed class ViewState {
        class Progress(
            val paging: Boolean
        ) : ViewState()

        object NotProgress : ViewState()

        class Error(
            val e: Exception
        ) : ViewState()

        class ErrorPaging(
            val e: Exception
        ) : ViewState()
    }

    fun first(smallClassification: Classification) {
        load(smallClassification, 0, paging = false)
    }

    private fun load(smallClassification: Classification, page: Int, paging: Boolean) {
        _viewState.value = ViewState.Progress(paging)
        viewModelScope.launch {
            try {
                // When not paging, prevItemPage is null and the fetched page replaces the list.
                // When paging with 20 books held and 20 more fetched, the posted page carries 40.
                val prevItemPage = if (paging) _itemPage.value else null
                val nextItemPage = repository.getBooks(smallClassification, page)
                if (prevItemPage == null) {
                    _itemPage.postValue(nextItemPage)
                } else {
                    // Mutates the fetched page so its list holds the earlier books first, followed
                    // by the new ones, while keeping the fetched page's own nextPage.
                    nextItemPage.bookInfoList = prevItemPage.bookInfoList + nextItemPage.bookInfoList
                    _itemPage.postValue(nextItemPage)
                }
                _viewState.postValue(ViewState.NotProgress)
            } catch (e: CancellationException) {
                // do nothing.
            } catch (e: Exception) {
                // The error kind is chosen by page number, not by the paging flag.
                if (page == 0) {
                    _viewState.postValue(ViewState.Error(e))
                } else {
                    _viewState.postValue(ViewState.ErrorPaging(e))
                }
            }
        }
    }

    fun next(smallClassification: Classification) {
        // Progress is set synchronously inside load, so a second next call made before the
        // coroutine finishes returns here.
        if (_viewState.value is ViewState.Progress) {
            return
        }

        // With no page loaded yet, next does nothing, so first must run before paging works.
        _itemPage.value?.let {
            load(smallClassification, it.nextPage, paging = true)
        }
    }
}
