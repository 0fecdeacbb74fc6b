/*
 * Keeps the current User as a JSON file named by USER_FILE_NAME, through FileCacheManager. user()
 * reads the file on subscription, save writes it and remove deletes it.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.model.User
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import rx.Observable

@Singleton
class UserObservable @Inject constructor() {

    companion object {
        var USER_FILE_NAME = "user_info"
            private set
    }

    /**
     * Filled by member injection after the empty constructor runs, and unset until then.
     */
    @Inject lateinit var fileCacheManager: FileCacheManager

    fun user(): Observable<User?> {
        return Observable.create {
            it.onNext(fileCacheManager.loadFileFromJson(UserObservable.USER_FILE_NAME, User::class.java))
            it.onCompleted()
        }
    }

    fun save(user: User) {
        fileCacheManager.saveFileToJson(user, UserObservable.USER_FILE_NAME)
    }

    fun remove() {
       fileCacheManager.removeFile(UserObservable.USER_FILE_NAME)
    }

}
