/*
 * Builds AuthorBookListLocalDataSource for Koin from the coroutine dispatchers and the
 * CacheManager, both resolved in the requesting scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListLocalDataSource
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で AuthorBookListLocalDataSource を生成するための factory.
 */
internal object AuthorBookListLocalDataSourceFactory
    : (Scope, ParametersHolder) -> AuthorBookListLocalDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthorBookListLocalDataSource {
        // On first use, resolving CacheManager also builds Gson and OrmaDatabaseProvider through
        // their singles, so a missing Context surfaces at this call.
        return AuthorBookListLocalDataSource(scope.get<AppCoroutineDispatchers>(), scope.get<CacheManager>())
    }
}
