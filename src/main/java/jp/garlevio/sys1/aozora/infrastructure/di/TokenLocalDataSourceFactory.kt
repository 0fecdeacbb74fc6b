/*
 * Builds TokenLocalDataSource for Koin from the FileCacheManager and coroutine dispatchers
 * resolved in the requesting scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenLocalDataSource
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で TokenLocalDataSource を生成するための factory.
 */
internal object TokenLocalDataSourceFactory : (Scope, ParametersHolder) -> TokenLocalDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TokenLocalDataSource {
        // It uses the same dependencies in the same order as UserLocalDataSourceFactory, so both
        // sources sit on one FileCacheManager instance.
        return TokenLocalDataSource(scope.get<FileCacheManager>(), scope.get<AppCoroutineDispatchers>())
    }
}
