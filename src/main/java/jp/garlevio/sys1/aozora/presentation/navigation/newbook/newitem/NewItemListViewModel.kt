/*
 * Loads a paged list of new items into a StateFlow and marks each item by whether its bookmark URL
 * appears in the bookmark repository's list. start loads page 0 once while the list is empty, and
 * next then appends the following page. Failures are stored as the state's error instead of being
 * thrown.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.garlevio.sys1.aozora.domain.newitem.NewItemListRepository
import jp.garlevio.sys1.aozora.domain.value.BookInfoWithBookmarked
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class NewItemListViewModel(
    private val newItemListRepository: NewItemListRepository,
    private val bookmarkRepository: BookmarkRepository
) : ViewModel() {
    private val _state = MutableStateFlow(ViewState(loading = true))
    val state: StateFlow<ViewState> = _state

    /**
     * Holds the last page load so next can refuse to launch a second one while it is still active.
     */
    private var nextJob: Job? = null
    fun next() {
        val job = nextJob
        // a page load is already running
        if (job?.isActive == true) {
            return
        }
        nextJob = viewModelScope.launch {
            // CancellationException is caught before Exception because it is a subclass of it, so
            // a cancelled load leaves the state untouched instead of reporting an error.
            try {
                // Requests the page after the last one loaded; with page 2 stored, this asks for
                // page 3.
                val itemPage = newItemListRepository.fromPage(_state.value.page + 1)
                val bookmarkUrls = bookmarkRepository.getBookmarkList().map { it.url }.toSet()
                val newItems = itemPage.bookInfoList.map {
                    BookInfoWithBookmarked(it, it.bookmarkUrl in bookmarkUrls)
                }
                // Appends rather than replaces, so earlier pages stay in order ahead of the new
                // one.
                val merged = _state.value.bookInfoList + newItems
                _state.value = ViewState(
                    loading = false,
                    page = itemPage.currentPage,
                    nextPage = itemPage.nextPage,
                    bookInfoList = merged
                )
            } catch (e: CancellationException) {
                // do nothing
            } catch (e: Exception) {
                // Keeps the list and page already loaded, so a failed page leaves earlier items
                // visible.
                _state.value = _state.value.copy(
                    loading = false,
                    error = e
                )
            }
        }
    }

    fun start() {
        viewModelScope.launch {
            // A repeat start with items present keeps the loaded list and its page.
            if (_state.value.bookInfoList.isNotEmpty()) return@launch
            _state.value = ViewState(loading = true)
            try {
                val itemPage = newItemListRepository.fromPage(0)
                val bookmarkUrls = bookmarkRepository.getBookmarkList().map { it.url }.toSet()
                val items = itemPage.bookInfoList.map {
                    BookInfoWithBookmarked(it, it.bookmarkUrl in bookmarkUrls)
                }
                _state.value = ViewState(
                    loading = false,
                    page = itemPage.currentPage,
                    nextPage = itemPage.nextPage,
                    bookInfoList = items
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike next, a failure here resets the state to an empty list holding only the
                // error.
                _state.value = ViewState(
                    loading = false,
                    error = e
                )
            }
        }
    }
}
