/*
 * Fetches one page of impression info through the API client on the IO dispatcher. It returns only
 * the response's item list, so any other fields in the page response are dropped.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfoRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers

class NetworkImpressionInfoRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient
): ImpressionInfoRepository {
    override suspend fun load(page: Int): List<ImpressionInfo> {
        return dispatchers.withIO { apiClient.newImpressions(page).items }
    }
}
