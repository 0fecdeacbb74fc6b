/*
 * Reads, writes and deletes the stored token through FileCacheManager, all under the single file
 * name in TOKEN_FILE_NAME.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.model.Token
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenObservable
@Inject constructor(
        val fileCacheManager: FileCacheManager
){
    companion object {
        val TOKEN_FILE_NAME = "token"
    }

    fun token(): Observable<Token> {
        // The file is read on each subscription, not when token is called, and the loaded value is
        // emitted once before completing.
        return Observable.create { subscriber ->
            subscriber.onNext(fileCacheManager.loadFileFromJson(TOKEN_FILE_NAME, Token::class.java))
            subscriber.onCompleted()
        }
    }

    fun save(token: Token) {
        fileCacheManager.saveFileToJson(token, TOKEN_FILE_NAME)
    }

    fun remove() {
        fileCacheManager.removeFile(TOKEN_FILE_NAME)
    }
}
