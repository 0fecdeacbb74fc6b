/*
 * Sends a modified user to the API on the IO dispatcher, then saves the user the server returns,
 * not the one passed in, to the repository before returning it.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRepository

class UserModifyObservable(
    private val dispatchers: AppCoroutineDispatchers,
    private val apiClient: ApiClient,
    private val userRepository: UserRepository
) {
    suspend fun user(modifiedUser: User): User = dispatchers.withIO {
        val user = apiClient.userModify(modifiedUser)
        userRepository.save(user)
        return@withIO user
    }
}
