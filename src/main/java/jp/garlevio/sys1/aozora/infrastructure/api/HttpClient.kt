/*
 * Runs blocking OkHttp GET requests on the IO dispatcher and turns any non-success status into a
 * RequestException. get reads the whole body as a string, while getAsInputStream hands back the
 * open body stream.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import com.miderix.read_all_of_osamu_dazai.infrastructure.network.api.RequestException
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream

class HttpClient(val okHttpClient: OkHttpClient,
                 val appDispatchers: AppCoroutineDispatchers) {

    suspend fun get(url: String): String? {
        return appDispatchers.withIO {
            val request = Request.Builder().get().url(url).build()
            okHttpClient.newCall(request).execute().apply {
                // The response is closed before the exception is thrown so that its connection is
                // released; use then closes successful responses after reading, and a missing body
                // yields null.
                if (!isSuccessful) throw RequestException(this).also { close() }
            }.use {
                it.body?.string()
            }
        }
    }

    suspend fun getAsInputStream(url: String): InputStream? {
        return appDispatchers.withIO {
            val request = Request.Builder().get().url(url).build()
            // A successful response is not closed here, so the caller must close the returned stream to
            // release the connection.
            okHttpClient.newCall(request).execute().apply {
                if (!isSuccessful) throw RequestException(this).also { close() }
            }.body?.byteStream()
        }
    }
}
