/*
 * Keeps a user's impression of a book in two places: one JSON file per book in the external cache
 * directory, named from PREFIX and the book's item id, and the server, reached through the API
 * with requests signed by tokenManager. load reads the cached file first and then asks the server.
 * save, delete and exists act on the file alone. allObservable and all gather every file whose
 * name starts with PREFIX, and unPublish talks only to the server.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.Impression
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserImpressionObservable @Inject constructor(
        var tokenManager: TokenManager,
        var api: Api,
        var fileCacheManager: FileCacheManager) {
    companion object {
        /**
         * Marks impression cache files so that allObservable and all can pick them out of a
         * directory shared with other files.
         */
        val PREFIX = "IMPRESSION_"
    }

    internal fun createFileName(bookInfo: BookInfo): String {
        // A book with itemId 42 maps to IMPRESSION_42; a null itemId throws before any file is
        // touched.
        return PREFIX + bookInfo.itemId!!
    }

    fun unPublish(impression: Impression?): Observable<Boolean> {
        // There is nothing to undo when there is no impression or it is not published, so false is
        // emitted without a request.
        if (impression == null || !impression.publish) {
            return Observable.just(false)
        }
        return Observable.create<Boolean> {
            try {
                // execute is called inside the subscription, so it runs on the subscribing thread.
                // The emitted value is the publish flag from the server's reply, and a null
                // impression id throws into the catch below.
                val execute = tokenManager.sign(api.userImpressionUnPublish(impression.id!!)).execute()
                it.onNext(execute.publish)
                it.onCompleted()
            } catch (e: Exception) {
                it.onError(e)
                it.onCompleted()
            }
        }
    }

    fun load(bookInfo: BookInfo): Observable<ImpressionInfo?> {
        return Observable.create<ImpressionInfo?> {
            // the cached copy is emitted first, then the server is asked
            val cacheInfo = fileCacheManager.loadExternalFileFromJson(createFileName(bookInfo), ImpressionInfo::class.java)
            if (cacheInfo != null) {
                it.onNext(cacheInfo)
                it.onCompleted()
            }
            try {
                // A server failure is not passed on as an error: it is printed and becomes a null
                // item, so subscribers must handle null.
                val impressionInfo = tokenManager.sign(api.userImpression(bookInfo.itemId!!)).execute()
                // Rewraps the server's book and impression into the local ImpressionInfo, the same
                // shape that save writes.
                it.onNext(ImpressionInfo(impressionInfo.bookInfo, impressionInfo.impression))
            } catch(e: Exception) {
                e.printStackTrace()
                it.onNext(null)
            } finally {
                it.onCompleted()
            }
        }
    }

    fun save(impression: Impression, bookInfo: BookInfo) {
        // Uses the same name that load, exists and delete use, so a later load emits this copy
        // first.
        fileCacheManager.saveExternalFileToJson(ImpressionInfo(bookInfo, impression), createFileName(bookInfo))
    }

    fun delete(bookInfo: BookInfo): Boolean {
        return fileCacheManager.deleteExternalFile(createFileName(bookInfo))
    }

    fun exists(bookInfo: BookInfo): Boolean {
        return fileCacheManager.getExternalFile(createFileName(bookInfo)).exists()
    }

    fun allObservable(): Observable<ImpressionInfo?> {
        // Nothing is read until subscription, and then each matching file is parsed in turn. Each
        // item is whatever loadExternalFileFromJson returns, which load treats as possibly null.
        return fileCacheManager.listFiles(fileCacheManager.getExternalFileDir())
                .filter { it.name.startsWith(PREFIX) }
                .map { fileCacheManager.loadExternalFileFromJson(it.name, ImpressionInfo::class.java) }
    }
    /**
     * This is the same pipeline as allObservable, but it blocks the caller until every file is
     * read. toList always yields one list, which is empty when no file matches.
     */
    fun all(): List<ImpressionInfo?> {
        return fileCacheManager.listFiles(fileCacheManager.getExternalFileDir())
                .filter { it.name.startsWith(PREFIX) }
                .map { fileCacheManager.loadExternalFileFromJson(it.name, ImpressionInfo::class.java) }
                .toList().toBlocking().single()
    }


}
