/*
 * Fetches an Aozora text by URL, using a cache file named with the Base64 of that URL. On a cache
 * hit it reads the stored file; otherwise it downloads the URL with OkHttp, saves the body to the
 * cache and reads it back. Either way, ZipLock turns the file stream into an AozoraText.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import android.util.Base64

import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject

import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.legacy.tools.ZipLock

import okhttp3.OkHttpClient
import okhttp3.Request

class AozoraTxtObservable
@Inject constructor(
        val zipLock: ZipLock,
        val okHttpClient: OkHttpClient,
        val cacheManager: FileCacheManager,
) {
    // execute() blocks the calling thread on network I/O. A non-successful HTTP status closes the
    // response and throws IOException carrying the status message.
    fun fromUrl(aozoraTxtUrl: String): AozoraText {
        val cacheName = cacheName(aozoraTxtUrl)
        val aozoraText = if (cacheManager.hasFile(cacheName)) {
            val textFile = cacheManager.getFile(cacheName)
            // The !! throws NullPointerException if ZipLock returns null for the stream.
            zipLock.fromStream(FileInputStream(textFile))!!
        } else {
            val request = Request.Builder().url(aozoraTxtUrl).build()
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException(response.message)
            }
            val textFile = cacheManager.saveFile(response.body!!.byteStream(), cacheName(aozoraTxtUrl))
            zipLock.fromStream(FileInputStream(textFile))!!
        }
        return aozoraText
    }

    // NO_WRAP keeps the name on one line, and the same URL always yields the same name, which is
    // how fromUrl finds an earlier download.
    fun cacheName(url: String): String =
            Base64.encodeToString(
                    url.toByteArray(),
                    Base64.NO_WRAP
            )
}
