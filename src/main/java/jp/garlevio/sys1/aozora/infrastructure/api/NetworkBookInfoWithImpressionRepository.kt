/*
 * Fetches one page of an author's books with impressions by delegating directly to ApiClient, with
 * no caching and no dispatcher switch.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionPage
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionRepository

class NetworkBookInfoWithImpressionRepository(private val apiClient: ApiClient): BookInfoWithImpressionRepository {
    override suspend fun authorItemWithImpressionPage(authorId: Long, page: Int): BookInfoWithImpressionPage =
        apiClient.authorItemWithImpressionPage(authorId, page)
}
