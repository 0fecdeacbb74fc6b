/*
 * Turns an Aozora text URL into an AozoraText emitted once. It uses a file cached under a Base64
 * key of the URL when one exists, and otherwise downloads the file, stores it and parses the
 * stored copy. Both paths parse through zipLock.fromStream on a FileInputStream, so the cache file
 * is the single source the parser reads. An IOException from either path is passed to the
 * subscriber as an error.
 */
package jp.garlevio.sys1.aozora.observables

import android.util.Base64

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request

import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.tools.ZipLock

import rx.Observable

@Singleton
class AozoraTxtObservable @Inject constructor(
        val zipLock: ZipLock,
        val okHttpClient: OkHttpClient,
        val cacheManager: FileCacheManager) {

    /**
     * The cache key is the URL's bytes in Base64, with no line breaks, so long URLs still give
     * single-line file names. For example, "ab" becomes "YWI=".
     */
    fun cacheName(url: String): String {
        return Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)
    }

    public fun fromUrl(aozoraTxtUrl: String): Observable<AozoraText> =
            Observable.create<AozoraText>({ subscriber ->
                try {
                    // The same key is used for the lookup here and for the save in loadNetwork. If
                    // either side changes, cached files stop being found.
                    val text =
                            cacheName(aozoraTxtUrl).let { key ->
                                if (cacheManager.hasExternalFile(key)) {
                                    val file = cacheManager.getExternalFile(key)
                                    zipLock.fromStream(FileInputStream(file))
                                } else {
                                    loadNetwork(aozoraTxtUrl)
                                }
                            }
                    subscriber.onNext(text)
                    subscriber.onCompleted()
                } catch(e: IOException) {
                    subscriber.onError(e)
                    subscriber.onCompleted()
                }
            })

    private fun loadNetwork(aozoraTxtUrl: String): AozoraText {
        val request = Request.Builder().url(aozoraTxtUrl).build()
        val res = okHttpClient.newCall(request).execute()
        // A failed HTTP response has its body closed to free the connection. The exception's
        // status message then reaches the subscriber through fromUrl's catch.
        if (!res.isSuccessful) {
            res.body().close()
            throw IOException(res.message())

        }
        val input = res.body().byteStream()
        // The download is written under the URL's cache key, so later calls for the same URL take
        // the cache branch.
        val file = cacheManager.saveExternalFile(input, cacheName(aozoraTxtUrl))
        // The parser reads the saved file rather than the response stream, so both branches parse
        // the same way.
        return zipLock.fromStream(FileInputStream(file))
    }
}
