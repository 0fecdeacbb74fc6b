/*
 * Builds UserLocalDataSource for Koin from the FileCacheManager and coroutine dispatchers resolved
 * in the requesting scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserLocalDataSource
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で UserLocalDataSource を生成するための factory.
 */
internal object UserLocalDataSourceFactory : (Scope, ParametersHolder) -> UserLocalDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserLocalDataSource {
        // Resolving FileCacheManager builds it, and Gson with it, on first use if
        // TokenLocalDataSource has not already done so.
        return UserLocalDataSource(scope.get<FileCacheManager>(), scope.get<AppCoroutineDispatchers>())
    }
}
