/*
 * Loads the per-decade age list once the returned LiveData is observed, and reports progress
 * through a separate view-state LiveData, so a screen observes both. A cancelled load leaves the
 * state as last set, which may be PROGRESS.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.agelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource

class AgeListViewModel(
    val dataSource: AgeDataSource
) : ViewModel() {

    private val viewState: MutableLiveData<ViewState> = MutableLiveData()

    fun viewState(): LiveData<ViewState> = viewState

    /**
     * Each call builds a new LiveData and so repeats the load; the list is emitted before
     * NOT_PROGRESS is set.
     */
    fun ageListPer10Years(): LiveData<List<AgeItems>> = liveData {
        try {
            viewState.value = ViewState.PROGRESS
            val ageItems = dataSource.getAgeListPer10Years()
            emit(ageItems)
            viewState.value = ViewState.NOT_PROGRESS
        } catch (e: CancellationException) {
            // cancelled: leave the view state untouched
        } catch (e: Exception) {
            viewState.value = ViewState.ERROR
        }
    }

    enum class ViewState {
        PROGRESS,
        NOT_PROGRESS,
        ERROR
    }

}
