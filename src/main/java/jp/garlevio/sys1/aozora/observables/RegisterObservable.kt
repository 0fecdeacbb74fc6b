/*
 * Registers a new user: each subscription generates a random UUID, sends its MD5 hash to
 * userRegister synchronously, emits the response and completes.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import com.miderix.aozora.api.api.model.UserWithToken
import jp.garlevio.sys1.aozora.common.tools.MD5
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import rx.Observable
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterObservable
@Inject constructor(
        val api: Api,
        val fileCacheManager: FileCacheManager
){
    fun register(): Observable<UserWithToken> {
        return Observable.create { subscriber ->
            val uuid = UUID.randomUUID()
            try {
                subscriber.onNext(api.userRegister(MD5.hash(uuid.toString())!!).execute())
            } catch(e: IOException) {
                subscriber.onError(e)
                return@create
            }
            subscriber.onCompleted()
        }
    }
}
