/*
 * Sends free-text opinion to the API client wrapped in a post-body entity. It returns nothing and
 * does not switch dispatcher itself.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.opinion.OpinionRepository
import jp.garlevio.sys1.aozora.infrastructure.api.entity.OpinionPostBodEntity

class NetworkOpinionRepository(private val apiClient: ApiClient): OpinionRepository {
    override suspend fun postOpinion(opinion: String) {
        apiClient.postOpinion(OpinionPostBodEntity(opinion))
    }
}
