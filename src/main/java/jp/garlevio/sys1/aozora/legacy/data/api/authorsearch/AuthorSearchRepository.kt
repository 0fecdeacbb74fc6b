/*
 * Searches authors by keyword: the API call runs inside the IO dispatcher block from the injected
 * dispatchers, and only the item list of the response is returned.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.authorsearch

import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class AuthorSearchRepository(
    val dispatchers: AppCoroutineDispatchers,
    val api: ApiClient,
) {

    suspend fun from(keyword: String): List<AuthorInfo> = dispatchers.withIO {
        val result = api.authorSearch(keyword)
        result.items
    }
}
