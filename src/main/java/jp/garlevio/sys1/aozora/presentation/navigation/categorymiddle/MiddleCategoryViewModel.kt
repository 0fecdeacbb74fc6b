/*
 * Loads middle categories for a large category from the repository in viewModelScope. Load
 * progress goes out on a separate view-state stream that every call shares.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository
import kotlinx.coroutines.launch

class MiddleCategoryViewModel(val repository: CategoryRepository) : ViewModel() {

    private val viewState = MutableLiveData<ViewState>()

    /**
     * Each call launches a new load and returns a new LiveData, so callers must observe the
     * returned instance.
     */
    fun categories(largeClassification: Classification): LiveData<ClassificationCollection> {
        val liveData = MutableLiveData<ClassificationCollection>()

        viewModelScope.launch {
            // The cancellation catch must stay before the general one. CancellationException is
            // itself an Exception, so otherwise a cancelled load would show ERROR.
            try {
                viewState.value = ViewState.PROGRESS
                liveData.value = repository.getMiddleClassification(largeClassification)
                viewState.value = ViewState.NOT_PROGRESS
            } catch (e: CancellationException) {
                // キャンセル時は状態を変えない
            } catch (e: Exception) {
                viewState.value = ViewState.ERROR
            }
        }

        return liveData
    }

    /**
     * Exposed as read-only LiveData so only this class changes the state.
     */
    fun viewState(): LiveData<ViewState> {
        return viewState
    }

    enum class ViewState {
        PROGRESS,
        NOT_PROGRESS,
        ERROR,
    }
}
