/*
 * Supplies recommended books by calling the recommendedBooks endpoint on the IO dispatcher and
 * unwrapping the collection into its item list; request failures propagate to the caller as
 * exceptions.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.recommendbook.RecommendBookRepository
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers

class CacheableNetworkRecommendBookRepository(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient
) : RecommendBookRepository {

    override suspend fun recommendBooks(): List<BookInfo> = appCoroutineDispatchers.withIO {
        apiClient.recommendedBooks().items
    }

}
