/*
 * Keeps the User as one JSON file through FileCacheManager; getUser reads it on the IO dispatcher,
 * while save and remove call the manager directly on the caller's dispatcher.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.user

import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager

class UserLocalDataSource(
    val fileCacheManager: FileCacheManager,
    val dispatchers: AppCoroutineDispatchers,
) : UserDataSource {

    override suspend fun getUser(): User? =
        dispatchers.withIO {
            fileCacheManager.loadFileFromJson(USER_FILE_NAME, User::class.java)
        }

    override suspend fun remove() {
        fileCacheManager.removeFile(USER_FILE_NAME)
    }

    override suspend fun save(user: User) {
        fileCacheManager.saveFileToJson(user, USER_FILE_NAME)
    }

    companion object {
        /**
         * Load, save and remove all use this one name, so they act on the same single record.
         */
        val USER_FILE_NAME = "user_info"
    }
}
