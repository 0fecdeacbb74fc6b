/*
 * Calls the API's userImpressions on the IO dispatcher and returns only the items list, dropping
 * the rest of the response.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class UserPublishedImpressionObservable(
    private val apiClient: ApiClient,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    suspend fun get(): List<ImpressionInfo> = appCoroutineDispatchers.withIO {
        return@withIO apiClient.userImpressions().items
    }
}
