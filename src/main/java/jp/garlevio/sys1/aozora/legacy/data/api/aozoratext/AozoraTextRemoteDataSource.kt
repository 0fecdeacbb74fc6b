/*
 * Downloads an Aozora text with OkHttp and saves the body to a file through FileCacheManager,
 * under a name derived from the URL. It then opens that file with ZipLock to build the AozoraText.
 * execute() blocks the calling thread.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.aozoratext

import android.util.Base64
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.legacy.tools.ZipLock
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileInputStream
import java.io.IOException

class AozoraTextRemoteDataSource(
    val zipLock: ZipLock,
    private val client: OkHttpClient,
    val fileCacheManager: FileCacheManager
) : AozoraTextDataSource {

    /**
     * Kotlin's toByteArray uses UTF-8, so the same URL always yields the same name. NO_WRAP keeps
     * the Base64 output on one line.
     */
    fun cacheName(url: String): String {
        return Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    override fun get(contentsUrl: String): AozoraText {
        val request = Request.Builder().url(contentsUrl).build()
        val response = client.newCall(request).execute()
        // A failed response is closed before throwing so its connection is released, and the
        // exception carries the HTTP status message.
        if (!response.isSuccessful) {
            response.close()
            throw IOException(response.message)
        }

        // use closes the response only after saveFile has consumed the body stream.
        val file = response.use { fileCacheManager.saveFile(
            input = response.body!!.byteStream(),
            name = cacheName(contentsUrl)
        ) }
        // If ZipLock returns null, this throws NullPointerException.
        return zipLock.fromStream(zip = FileInputStream(file))!!
    }
}
