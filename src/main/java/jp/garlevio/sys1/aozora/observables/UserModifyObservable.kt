/*
 * Wraps the user-modify API call in a deferred Observable. On subscription it builds the request
 * and has TokenManager sign it. It then executes the request, stores the returned User through
 * UserObservable and emits that User once. I/O and authorization failures go to onError.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.User
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.exceptions.UnAuthorizedException
import rx.Observable

@Singleton
class UserModifyObservable @Inject constructor(
    var api: Api,
    val tokenManager: TokenManager,
    val userObservable: UserObservable) {

    companion object {
        var USER_FILE_NAME = "user_info"
            private set
    }

    fun user(modifiedUser: User): Observable<User> {
        return Observable.create { subscriber ->
            try {
                val request = api.userModify(modifiedUser)
                // The request object is signed before execute is called, so the signing has to
                // come first.
                tokenManager.sign<User?>(request)
                val user = request.execute()
                userObservable.save(user)
                subscriber.onNext(user)
                subscriber.onCompleted()
            } catch(e: IOException) {
                subscriber.onError(e)
            } catch (e: UnAuthorizedException) {
                subscriber.onError(e)
            }
        }
    }

}
