/*
 * Runs the viewer's startup check when the model is created and on each retry: it loads the user's
 * token, republishes it on the IO dispatcher if it has expired, then starts billing. Progress is
 * published through uiState as Start, Finish or Error, and only the billing start callback sets
 * Finish.
 */
package jp.garlevio.sys1.aozora.presentation.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.legacy.exceptions.UnAuthorizedException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AozoraViwerViewModel(
    private val tokenManager: TokenManager,
    private val dispatcher: AppCoroutineDispatchers,
    private val billingClientProxy: BillingClientProxy,
) : ViewModel() {

    internal val _uiState: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.Start)
    val uiState: StateFlow<InitStatus> = _uiState

    init {
        // Begins initialisation as soon as the model is created.
        retry()
    }

    /**
     * Catches any republish failure, sets Error and records it, so the exception never propagates
     * into retry's coroutine.
     */
    private suspend fun republish() =
        dispatcher.withIO {
            try {
                tokenManager.republishToken()
            } catch (e: Exception) {
                _uiState.value = InitStatus.Error
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    enum class InitStatus {
        Start,
        Finish,
        Error,
    }

    fun retry() {
        viewModelScope.launch {
            // Resets to Start so a retry after Error shows progress again.
            _uiState.value = InitStatus.Start

            try {
                val user = tokenManager.userWithToken()

                // Refresh the token when it has already expired
                if (user.token.expire!! < System.currentTimeMillis()) {
                    republish()
                }

                // Finish is set only when the proxy invokes this callback, not when start returns.
                billingClientProxy.start {
                    _uiState.value = InitStatus.Finish
                }
            } catch (e: UnAuthorizedException) {
                _uiState.value = InitStatus.Error
            }
        }
    }
}
