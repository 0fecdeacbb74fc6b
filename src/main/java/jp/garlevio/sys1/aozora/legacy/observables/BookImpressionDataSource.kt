/*
 * Fetches one page of a book's impressions through the API client on the IO dispatcher and
 * converts it with toModel, trying at most twice before rethrowing the last exception.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class BookImpressionDataSource(
    private val apiClient: ApiClient,
    private val dispatchers: AppCoroutineDispatchers
) {
    /**
     * 本の感想を取得する。取得に失敗した場合はリトライを行う。
     *
     * @param bookItemId 本のID
     * @param count 1ページあたりの取得件数
     * @param page 取得するページ
     * @return 取得した感想のページ
     */
    suspend fun load(
        bookItemId: Long,
        count: Int,
        page: Int
    ): ImpressionPage = dispatchers.withIO {
        val maxRetryCount = 1
        // This placeholder is never thrown, because the loop always runs and every failed attempt
        // overwrites it.
        var lastError: Exception = Exception()

        // 試行回数1(0-origin), リトライ回数1の為、全試行回数は1+1=2回
        for (i in 0 until maxRetryCount + 1) {
            try {
                return@withIO apiClient.bookImpressions(bookItemId, count, page).toModel()
            } catch (x: Exception) {
                // Only the newest failure is kept; the loop runs for i=0 and i=1, so the first
                // error is dropped if both fail.
                lastError = x
            }
        }
        throw lastError
    }
}
