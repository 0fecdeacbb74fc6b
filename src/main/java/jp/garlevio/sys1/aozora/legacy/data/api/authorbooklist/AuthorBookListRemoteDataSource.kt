/*
 * Fetches an author's book list with impressions from the API on the IO dispatcher and returns the
 * response's items unchanged, taking no part in caching.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class AuthorBookListRemoteDataSource(
    private val api: ApiClient,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : AuthorBookListDataSource {
    override suspend fun getBookList(authorId: Long): List<BookInfoWithImpression> =
        appCoroutineDispatchers.withIO {
            api.authorItemWithImpressions(authorId).items
        }
}
