/*
 * Holds the recommended-books screen state as a StateFlow and fills it from two repositories.
 * loadRecommendBooks fetches the recommendations and then the bookmark list in one coroutine. It
 * pairs each book with whether its bookmarkUrl is already bookmarked. An exception from either
 * call produces an error state instead.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.garlevio.sys1.aozora.domain.recommendbook.RecommendBookRepository
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class Recommend50ViewModel(
    private val recommendBookRepository: RecommendBookRepository,
    private val bookmarkRepository: BookmarkRepository,
) : ViewModel() {
    private val _viewState = MutableStateFlow(ViewState(loading = true, error = false, recommendBooks = emptyList()))
    val viewState: StateFlow<ViewState> = _viewState

    fun loadRecommendBooks() {
        viewModelScope.launch {
            try {
                val result = recommendBookRepository.recommendBooks()
                // The URLs go into a set, so checking each book is a hash lookup rather than a
                // scan of the bookmark list.
                val bookUrls = bookmarkRepository.getBookmarkList().map { it.url }.toSet()
                _viewState.value = ViewState(
                    loading = false,
                    error = false,
                    recommendBooks = result.map {
                        RecommendBookModel(
                            recommendBook = it,
                            isBookmarked = bookUrls.contains(it.bookmarkUrl),
                        )
                    },
                )
            } catch (e: Exception) {
                // The error state holds an empty list, and the fragment's retry calls
                // loadRecommendBooks again.
                _viewState.value = ViewState(loading = false, error = true, recommendBooks = emptyList())
            }
        }
    }
}
