/*
 * Keeps one stored user and token pair. getOrNull reads both stores, getOrRegister falls back to
 * registering through RegisterObservable and saving the result, and remove clears both stores.
 */
package jp.garlevio.sys1.aozora.legacy.observables

import jp.garlevio.sys1.aozora.domain.token.Token
import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.domain.value.UserWithToken
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRepository

/**
 * ユーザーが登録されていなければ、ユーザーを新規登録してUserWithTokenを返す。
 *
 * 既に登録されていれば、登録済みユーザー情報を読み込む。
 */
open class UserLoadOrRegister(
    private val userObservable: UserRepository,
    private val tokenObservable: TokenRepository,
    private val registerObservable: RegisterObservable,
    private val dispatchers: AppCoroutineDispatchers
) {
    /**
     * 保存済みのユーザーとトークンをIOで読み込む。どちらかが無ければnullを返す。
     */
    suspend fun getOrNull(): UserWithToken? = dispatchers.withIO {
        val user: User? = userObservable.getUser()
        val token: Token? = tokenObservable.getToken()

        // A user without a token, or a token without a user, counts as unregistered, so
        // getOrRegister registers again and overwrites the stored half.
        if (user == null || token == null) {
            return@withIO null
        }
        else {
            return@withIO UserWithToken(token, user)
        }
    }

    /**
     * 登録済みユーザーがいなければ、ユーザーを新規登録してUserWithTokenを返す。
     * @return UserWithToken
     */
    suspend fun getOrRegister(): UserWithToken = dispatchers.withIO {
        val user = getOrNull()

        if (user != null) {
            return@withIO user
        } else {
            val registered = registerObservable.registerToken()
            val token = registered.token
            val user = registered.user
            // The user is saved before the token; if the token save throws, the user is already
            // stored, getOrNull keeps returning null and the next getOrRegister registers again.
            userObservable.save(user)
            tokenObservable.save(token)

            return@withIO UserWithToken(token, user)
        }
    }

    /**
     * This runs on the caller's dispatcher, not through withIO, and removes the token before the
     * user.
     */
    suspend fun remove() {
        tokenObservable.remove()
        userObservable.remove()
    }
}
