/*
 * Turns streams of search keywords into author and book results by running API queries on the IO
 * dispatcher inside viewModelScope. Each emission from the source gets a new result LiveData
 * through switchMap, so observers only see the result for the latest keyword. Both searches write
 * to one shared progress flag, exposed by viewState(). The flag is set to PROGRESS when a query
 * starts and to NOT_PROGRESS when it succeeds, fails or is skipped.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.searchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchResultViewModel(private val api: ApiClient,
                            private val dispatchers: AppCoroutineDispatchers) : ViewModel() {

    enum class ViewState {
        PROGRESS, NOT_PROGRESS
    }

    /**
     * Shared by both search methods, so whichever search writes last sets the state that observers
     * see.
     */
    private val viewState = MutableLiveData<ViewState>()

    fun searchAuthor(source: LiveData<String>): LiveData<Result<List<AuthorInfo>?>> {
        // Each call keeps its own job and last keyword in this closure. Starting at "" with a
        // finished job means an empty first emission never reaches the API.
        var job: Job = Job().apply { complete() }
        var keyword = ""

        return source.switchMap {
            MutableLiveData<Result<List<AuthorInfo>?>>().also { result ->
                if (keyword != it || job.isActive) {
                    // Cancelling the earlier job first means that its coroutine, if cancellation
                    // surfaces as CancellationException, skips both its result write and its flag
                    // write.
                    job.cancel()
                    viewState.value = ViewState.PROGRESS
                    keyword = it
                    job = viewModelScope.launch {
                        try {
                            val authorList = dispatchers.withIO {
                                api.authorSearch(it)
                            }
                            result.value = Result.success(authorList.items)
                            viewState.value = ViewState.NOT_PROGRESS
                        } catch (e: CancellationException) {
                            // superseded by a newer keyword; leave the result untouched
                        } catch (e: Exception) {
                            // Any other exception from the API call becomes Result.failure, and
                            // progress is still cleared.
                            result.value = Result.failure(e)
                            viewState.value = ViewState.NOT_PROGRESS
                        }
                    }
                } else {
                    viewState.value = ViewState.NOT_PROGRESS
                    result.value = Result.success(null)
                }
            }
        }
    }

    /**
     * Works like searchAuthor but uses itemSearch, and keeps its own job and keyword separate from
     * the author search.
     */
    fun searchBook(source: LiveData<String>): LiveData<Result<List<BookInfo>?>> {
        var job: Job = Job().apply { complete() }
        var keyword = ""

        return source.switchMap {
            MutableLiveData<Result<List<BookInfo>?>>().also { result ->
                if (keyword != it || job.isActive) {
                    job.cancel()
                    viewState.value = ViewState.PROGRESS
                    keyword = it
                    job = viewModelScope.launch {
                        try {
                            val bookList = dispatchers.withIO {
                                api.itemSearch(it)
                            }

                            result.value = Result.success(bookList.items)
                            viewState.value = ViewState.NOT_PROGRESS
                        } catch (e: CancellationException) {
                            // superseded by a newer keyword; leave the result untouched
                        } catch (e: Exception) {
                            result.value = Result.failure(e)
                            viewState.value = ViewState.NOT_PROGRESS
                        }
                    }
                } else {
                    // A repeated keyword whose search has finished gives Result.success(null), not
                    // the earlier list; one still loading is searched again above.
                    viewState.value = ViewState.NOT_PROGRESS
                    result.value = Result.success(null)
                }
            }
        }
    }

    /**
     * Exposes the shared flag as read-only, so only this ViewModel can change it.
     */
    fun viewState(): LiveData<ViewState> = viewState
}
