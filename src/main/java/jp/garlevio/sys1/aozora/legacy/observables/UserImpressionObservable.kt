/*
 * Stores book impressions as JSON cache files named PREFIX plus the book's itemId, so save, load,
 * delete and exists all address the same file for one BookInfo. all streams every prefixed file in
 * fileDir. oldDataFlow and deleteOldData walk the same prefix in externalFileDir, so old entries
 * can be read with their file names and then removed. unPublish is the only member that calls the
 * API.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class UserImpressionObservable(
    private val apiClient: ApiClient,
    private val fileCacheManager: FileCacheManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    companion object {
        val PREFIX = "IMPRESSION_"
    }

    /**
     * For example, an itemId of 123 gives IMPRESSION_123.
     */
    private fun createFileName(info: BookInfo): String {
        return PREFIX + info.itemId
    }

    /**
     * Returns the publish state after the attempt. It returns false without calling the API when
     * impression is null or not published, and the server's isPublish on success. It returns true
     * when the call throws, treating the impression as still published.
     */
    suspend fun unPublish(impression: Impression?): Boolean {
        return appCoroutineDispatchers.withIO {
            if (impression?.isPublish != true) {
                return@withIO false
            }
            try {
                val result = apiClient.userImpressionUnPublish(impression.id)
                return@withIO result.isPublish
            } catch (e: Exception) {
                e.printStackTrace()
                return@withIO true
            }
        }
    }

    fun all(): Flow<ImpressionInfoProxy> {
        return fileCacheManager
            .listFilesFlow(fileCacheManager.fileDir)
            .filter { it.name.startsWith(PREFIX) }
            .map { fileCacheManager.loadFileFromJson(it.name, ImpressionInfoProxy::class.java)!! }
    }

    fun save(impression: Impression, bookInfo: BookInfo) {
        fileCacheManager.saveFileToJson(ImpressionInfoProxy(bookInfo, impression, null), createFileName(bookInfo))
    }

    suspend fun load(info: BookInfo): ImpressionInfoProxy? {
        return appCoroutineDispatchers.withIO {
            fileCacheManager.loadFileFromJson(createFileName(info), ImpressionInfoProxy::class.java)
        }
    }

    fun delete(bookInfo: BookInfo) {
        fileCacheManager.removeFile(createFileName(bookInfo))
    }

    fun exists(bookInfo: BookInfo): Boolean {
        return fileCacheManager.getFileFromFileDir(createFileName(bookInfo)).exists()
    }

    fun oldDataFlow(): Flow<Pair<ImpressionInfoProxy, String>> {
        return fileCacheManager
            .listFilesFlow(fileCacheManager.externalFileDir)
            .filter { it.name.startsWith(PREFIX) }
            .map { Pair(fileCacheManager.loadExternalFileFromJson(it.name, ImpressionInfoProxy::class.java)!!, it.name) }
    }

    /**
     * Removes every prefixed file in externalFileDir, one at a time as the flow emits them.
     */
    suspend fun deleteOldData() {
        fileCacheManager
            .listFilesFlow(fileCacheManager.externalFileDir)
            .filter { it.name.startsWith(PREFIX) }
            .collect {
                it.delete()
            }
    }
}
