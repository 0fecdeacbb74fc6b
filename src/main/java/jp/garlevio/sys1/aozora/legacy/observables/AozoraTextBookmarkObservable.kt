/*
 * Loads every saved AozoraTextBookmark from the file cache on the IO dispatcher. It selects files
 * by Base64-decoding their names and keeping those whose decoded text starts with
 * AozoraTextBookmark.PREFIX. Each kept file is then parsed from JSON into a bookmark, and files
 * that load as null are dropped.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import javax.inject.Inject

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.presentation.util.Util

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList

class AozoraTextBookmarkObservable
@Inject constructor(
        private val fileCacheManager: FileCacheManager,
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
) {
    // Suspends until the whole scan has finished, then returns the collected list, which is empty
    // when no file matches.
    suspend fun createFlow(): List<AozoraTextBookmark> =
            appCoroutineDispatchers.withIO {
                fileCacheManager.scanFromFileFlow { file ->
                    var zipBookmark = false
                    try {
                        zipBookmark =
                                Util.base64Decode(file.name)
                                        .startsWith(AozoraTextBookmark.PREFIX)
                    } catch (ignore: IllegalArgumentException) {
                        // Base64 として読めないファイル名は対象外
                    }
                    zipBookmark
                }.mapNotNull {
                    fileCacheManager.loadExternalFileFromJson(
                            it.name,
                            AozoraTextBookmark::class.java
                    )
                }.toList()
            }
}
