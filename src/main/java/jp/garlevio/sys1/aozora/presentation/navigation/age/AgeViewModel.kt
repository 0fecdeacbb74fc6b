/*
 * Fetches the entries for one age item in viewModelScope and reports progress through a viewState
 * LiveData that every ageList call shares. Each ageList call returns its own new LiveData, which
 * receives at most one list.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource
import kotlinx.coroutines.launch

class AgeViewModel(val dataSource: AgeDataSource) : ViewModel() {

    private val viewState: MutableLiveData<ViewState> = MutableLiveData()

    fun viewState(): LiveData<ViewState> = viewState

    fun ageList(age: AgeItems): LiveData<List<AgeItems>> {
        return MutableLiveData<List<AgeItems>>().also { liveData ->
            viewModelScope.launch {
                try {
                    // PROGRESS is posted before the fetch, so the UI shows the spinner while
                    // getAgeList runs.
                    viewState.postValue(ViewState.PROGRESS)

                    val same = dataSource.getAgeList(age)
                    liveData.postValue(same)

                    // NOT_PROGRESS is posted only after the list, so observers see the data before
                    // the content view is shown.
                    viewState.postValue(ViewState.NOT_PROGRESS)
                } catch (e: CancellationException) {
                    // do nothing
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any other failure, no list is posted and the state becomes ERROR.
                    viewState.postValue(ViewState.ERROR)
                }
            }
        }
    }

    enum class ViewState {
        PROGRESS,
        NOT_PROGRESS,
        ERROR,
    }
}
