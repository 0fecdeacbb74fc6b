/*
 * Picks one backend per call: the Firebase source when a user is signed in, otherwise the local
 * JSON file, so this repository never writes both stores in one call.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.user

import jp.garlevio.sys1.aozora.domain.value.User

class UserRepository(
    private val local: UserLocalDataSource,
    private val remote: UserRemoteDataSource,
) {

    suspend fun getUser(): User? =
        if (remote.canUseRemote()) {
            remote.getUser()
        } else {
            local.getUser()
        }

    suspend fun remove() {
        if (remote.canUseRemote()) {
            remote.remove()
        } else {
            local.remove()
        }
    }

    suspend fun save(user: User) {
        if (remote.canUseRemote()) {
            remote.save(user)
        } else {
            local.save(user)
        }
    }
}
