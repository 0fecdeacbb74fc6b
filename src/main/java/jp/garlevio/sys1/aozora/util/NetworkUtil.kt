/*
 * Downloads a page synchronously with OkHttp, decodes it with the given charset and feeds the text
 * to HTMLParser, using the caller's object as the parse callback. It then optionally caches that
 * filled object.
 */
package jp.garlevio.sys1.aozora.util

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.ResponseBody
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.Cacheable
import java.io.StringReader

object NetworkUtil {

    val client = OkHttpClient()

    /**
     * Returns the same object that was passed in, now populated, or null on a non-success status
     * or on any exception; execute() blocks the calling thread.
     */
    fun <T> loadNetwork(url: String, c: T, encode: String, shouldCache: Boolean): Cacheable? where T : Cacheable, T : HTMLParserCallback {
        var responseBody: ResponseBody? = null
        try {
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            responseBody = response.body()
            if (response.isSuccessful) {
                val inputStream = response.body().byteStream()
                val content = Util.streamToString(inputStream, encode)
                inputStream.close()

                HTMLParser.parse(StringReader(content), c)

                if (shouldCache) {
                    CacheManager.saveIfNotExistCache(c)
                }
                return c
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including failures, so the response body is always released.
            responseBody?.close()
        }
        return null
    }
}
