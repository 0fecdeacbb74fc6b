/*
 * Searches books by keyword: the API item search runs on the IO dispatcher, and only the items
 * list from its response is returned.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.booksearch

import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class BookSearchRepository(
    val dispatchers: AppCoroutineDispatchers,
    val api: ApiClient,
) {

    suspend fun fromKeyword(keyword: String): List<BookInfo> = dispatchers.withIO {
        api.itemSearch(keyword).items
    }
}
