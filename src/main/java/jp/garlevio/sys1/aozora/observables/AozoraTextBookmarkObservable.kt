/*
 * Builds a cold Observable that finds bookmark files in the file cache and emits each one, parsed
 * from JSON as an AozoraTextBookmark, before completing. The file scan, the filtering and the
 * loading run on the IO scheduler, so subscribers are not blocked. The FileCacheManager is shared
 * with the rest of the singleton graph.
 */
package jp.garlevio.sys1.aozora.observables

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.tools.FileCacheManager

import rx.Observable
import rx.schedulers.Schedulers

@Singleton
class AozoraTextBookmarkObservable @Inject constructor(
        val fileCacheManager: FileCacheManager) {

    fun create(): Observable<AozoraTextBookmark> =
            Observable.create<AozoraTextBookmark> {
                // The predicate picks which cached files are treated as bookmarks; only files that
                // match are loaded.
                fileCacheManager.scanFromFile {
                    // bookmark files are named with the Base64 of a prefixed key
                    try {
                        Util.base64Decode(it.name).startsWith("AOZORA_TXT_BOOKMARK_")
                    } catch(e: IllegalArgumentException) {
                        // A name that is not valid Base64 makes the decoder throw, and that file
                        // is skipped rather than failing the whole scan.
                        false
                    }
                }.subscribe { file ->
                    val bookmark = fileCacheManager.loadExternalFileFromJson(file.name, AozoraTextBookmark::class.java)
                    // Each matching file yields one emission, in the order the scan delivers them.
                    it.onNext(bookmark)
                }
                // Completion is signalled once the scan subscription has been set up.
                it.onCompleted()
            }.subscribeOn(Schedulers.io())
}
