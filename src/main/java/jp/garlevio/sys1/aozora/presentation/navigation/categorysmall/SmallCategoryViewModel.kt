/*
 * Loads the small classifications under a middle classification and reports loading progress
 * through a shared view-state LiveData. Each categories call returns a fresh LiveData that a
 * coroutine in viewModelScope fills once. viewState is set to PROGRESS before the repository call
 * and to NOT_PROGRESS or ERROR after it.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository
import kotlinx.coroutines.launch

class SmallCategoryViewModel(val repository: CategoryRepository) : ViewModel() {

    enum class ViewState {
        PROGRESS, // プログレスバー表示
        NOT_PROGRESS, // プログレスバー非表示
        ERROR // エラー画面
    }

    /**
     * One state is shared by all categories calls, so whichever load finishes last decides what is
     * shown.
     */
    private val viewState = MutableLiveData<ViewState>()

    fun categories(middleClassification: Classification): LiveData<ClassificationCollection> {
        val element = MutableLiveData<ClassificationCollection>()
        viewModelScope.launch {
            try {
                viewState.value = ViewState.PROGRESS
                // Suspends until the repository returns. NOT_PROGRESS is set only after element
                // holds the result.
                element.value = repository.getSmallClassification(middleClassification = middleClassification)
                viewState.value = ViewState.NOT_PROGRESS
            } catch (e: CancellationException) {
                // キャンセルの場合は無視
            } catch (e: Exception) {
                // Cancellation is caught before this point, so it never reaches the error screen.
                // Any other failure leaves element without a value, and only the state changes.
                viewState.value = ViewState.ERROR
            }
        }

        return element
    }

    fun viewState(): LiveData<ViewState> = viewState
}
