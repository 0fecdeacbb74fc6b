/*
 * Posts an impression through the API client after stamping it with the current user's ID name.
 * The token lookup and the post both run on the IO dispatcher.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.impression.ImpressionRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.api.TokenManager

class NetworkImpressionRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient,
    private val tokenManager: TokenManager
): ImpressionRepository {
    override suspend fun post(impression: Impression): Impression {
        return dispatchers.withIO {
            // This mutates the caller's impression in place. A null ID name is sent as an empty
            // string rather than failing the post.
            impression.idName = tokenManager.userWithToken().user.idName ?: ""
            return@withIO apiClient.postImpression(impression)
        }
    }
}
