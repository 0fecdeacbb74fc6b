/*
 * Builds FavoriteAuthorRemoteDataSource for Koin with no resolved dependencies and no use of
 * caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で FavoriteAuthorRemoteDataSource を生成するための factory.
 */
internal object FavoriteAuthorRemoteDataSourceFactory
    : (Scope, ParametersHolder) -> FavoriteAuthorRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoriteAuthorRemoteDataSource {
        // It is created once, on its first get, because aozoraModule registers it with single and
        // createdAtStart = false.
        return FavoriteAuthorRemoteDataSource()
    }
}
