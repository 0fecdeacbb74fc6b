/*
 * Builds FavoriteAuthorLocalDataSource for Koin from the OrmaDatabaseProvider and coroutine
 * dispatchers resolved in the requesting scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorLocalDataSource
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で FavoriteAuthorLocalDataSource を生成するための factory.
 */
internal object FavoriteAuthorLocalDataSourceFactory
    : (Scope, ParametersHolder) -> FavoriteAuthorLocalDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoriteAuthorLocalDataSource {
        // The database provider comes first here, while AuthorBookListLocalDataSource takes the
        // dispatchers first, so the argument order must follow this constructor.
        return FavoriteAuthorLocalDataSource(scope.get<OrmaDatabaseProvider>(), scope.get<AppCoroutineDispatchers>())
    }
}
