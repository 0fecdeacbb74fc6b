/*
 * Registers a new user on the IO dispatcher by hashing a random UUID string with MD5 and sending
 * that signature to the registration client, which returns the user and token.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import java.util.UUID

import jp.garlevio.sys1.aozora.domain.value.UserWithToken
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import jp.garlevio.sys1.aozora.legacy.common.tools.MD5

class RegisterObservable(
    private val registerApiClient: RegisterApiClient,
    private val dispatchers: AppCoroutineDispatchers
) {
    /**
     * ユーザー登録し、UserWithTokenを取得する。
     * @return UserWithToken
     */
    suspend fun registerToken(): UserWithToken = dispatchers.withIO {
        val uuid = UUID.randomUUID()
        // The !! turns a null hash into a NullPointerException thrown from inside withIO.
        val signature = MD5.hash(uuid.toString())!!

        return@withIO registerApiClient.userRegister(signature)
    }
}
