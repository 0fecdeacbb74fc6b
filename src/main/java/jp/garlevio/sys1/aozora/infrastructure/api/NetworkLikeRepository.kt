/*
 * Sends like-count reads, likes and unlikes for an impression ID to the API client, each on the IO
 * dispatcher, and returns the client's LikeCount unchanged.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.like.LikeCount
import jp.garlevio.sys1.aozora.domain.like.LikeRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers

class NetworkLikeRepository(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient
): LikeRepository {
    override suspend fun getCount(impressionId: Long): LikeCount {
        return dispatchers.withIO { apiClient.likeCount(impressionId) }
    }

    /**
     * Like and unlike return a LikeCount just as getCount does, so a caller can show the count
     * from either one.
     */
    override suspend fun like(impressionId: Long): LikeCount {
        return dispatchers.withIO { apiClient.like(impressionId) }
    }

    override suspend fun unlike(impressionId: Long): LikeCount {
        return dispatchers.withIO { apiClient.unlike(impressionId) }
    }
}
