/*
 * Fetches book data over the network. Details come from downloading the page with OkHttp and
 * parsing its HTML. Book info comes from pulling the numeric card id out of the URL and querying
 * the ApiClient. Summaries come straight from the ApiClient.
 */
package jp.garlevio.sys1.aozora.domain.book

import java.util.regex.Pattern

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

import okhttp3.OkHttpClient
import okhttp3.Request

class BookRemoteDataSource(
        private val client: OkHttpClient,
        private val apiClient: ApiClient
) : BookRepository {

    companion object {
        /**
         * matches() needs the whole URL to fit, so a URL ending in card1234.html yields group 1 as
         * 1234.
         */
        val ITEM_ID_PATTERN: Pattern = Pattern.compile(".*?card([0-9]+)\\.html")

        fun extractItemId(url: String): Long {
            val matcher = ITEM_ID_PATTERN.matcher(url)
            // Group 1 holds only digits, so toLong fails only when the number overflows Long.
            if (matcher.matches()) return matcher.group(1).toLong()
            TODO("invalid url. $url")
        }
    }

    override suspend fun getBookDetail(url: String): BookDetail {
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()
        // On a non-success status, the thrown message joins the HTTP message and the body text
        // with a colon.
        if (!response.isSuccessful) throw Exception("${response.message}:${response.body?.string()}")
        return BookDetail.fromHtml(url, response.body?.string())
    }

    override suspend fun getBookInfo(url: String): BookInfo = apiClient.book(extractItemId(url)).toModel()

    override suspend fun getBookSummary(url: String): Summary? {
        val summary = apiClient.summary(url)
        return summary
    }
}
