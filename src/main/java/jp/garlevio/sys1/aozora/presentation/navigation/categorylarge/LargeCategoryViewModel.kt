/*
 * Loads the large classifications from the repository inside viewModelScope and reports progress
 * through a separate view state stream. Each categories() call returns its own LiveData and
 * launches one load. The state moves to PROGRESS, then to NOT_PROGRESS once the result is posted,
 * or to ERROR if the load throws. The view state has no value until the first load begins.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorylarge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository
import kotlinx.coroutines.launch

/**
 * 大分類画面ViewModel
 */
class LargeCategoryViewModel(
    val repository: CategoryRepository,
): ViewModel() {

    // 画面状態
    private val viewState = MutableLiveData<ViewState>()
    fun viewState(): LiveData<ViewState> = viewState

    /**
     * The result goes only to observers of the returned instance. The launch starts at once,
     * whether or not anything observes that instance yet.
     */
    fun categories(): LiveData<ClassificationCollection> = MutableLiveData<ClassificationCollection>().also { liveData ->
        viewModelScope.launch {
            try {
                // Setting value directly works because viewModelScope runs on the main thread.
                viewState.value = ViewState.PROGRESS
                val classification = repository.getLargeClassification()
                liveData.value  = classification
                viewState.value = ViewState.NOT_PROGRESS
            } catch (e: CancellationException) {
                // キャンセル時は状態を変えない
            } catch (e: Exception) {
                viewState.value = ViewState.ERROR
            }
        }
    }

    enum class ViewState {
        PROGRESS,
        NOT_PROGRESS,
        ERROR
    }
}
