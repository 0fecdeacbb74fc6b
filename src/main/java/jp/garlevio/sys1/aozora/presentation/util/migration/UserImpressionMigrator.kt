/*
 * Copies each key and book pair from the legacy old-data flow into the JSON file cache, then
 * deletes the old data.
 */
package jp.garlevio.sys1.aozora.presentation.util.migration

import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager

class UserImpressionMigrator(
    private val fileCacheManager: FileCacheManager,
    private val userImpressionObservable: UserImpressionObservable,
) {
    suspend fun migrate() {
        userImpressionObservable.oldDataFlow().collect { (key, book) ->
            fileCacheManager.saveFileToJson(key, book)
        }
        // Runs only after collect has finished, so an exception while saving skips the delete.
        userImpressionObservable.deleteOldData()
    }
}
