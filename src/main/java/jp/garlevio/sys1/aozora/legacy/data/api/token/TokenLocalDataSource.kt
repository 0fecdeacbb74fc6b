/*
 * Keeps the token as a JSON file, named by TOKEN_FILE_NAME, through FileCacheManager, so it can be
 * used without a signed-in user.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.token

import jp.garlevio.sys1.aozora.domain.token.Token
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager

open class TokenLocalDataSource(
    val fileCacheManager: FileCacheManager,
    val dispatchers: AppCoroutineDispatchers
) : TokenDataSource {
    /**
     * Only the read is moved onto the IO dispatcher; save and remove run on the caller's context.
     */
    override suspend fun getToken(): Token? = dispatchers.withIO {
        fileCacheManager.loadFileFromJson(TOKEN_FILE_NAME, Token::class.java)
    }

    override suspend fun save(token: Token) {
        fileCacheManager.saveFileToJson(token, TOKEN_FILE_NAME)
    }

    override suspend fun remove() {
        fileCacheManager.removeFile(TOKEN_FILE_NAME)
    }

    companion object {
        val TOKEN_FILE_NAME = "token"
    }
}
