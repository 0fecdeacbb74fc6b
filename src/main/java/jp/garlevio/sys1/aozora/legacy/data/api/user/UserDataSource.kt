/*
 * Common contract for reading, saving and deleting the single stored User.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.user

import jp.garlevio.sys1.aozora.domain.value.User

interface UserDataSource {
    suspend fun getUser(): User?
    suspend fun remove()
    suspend fun save(user: User)
}
