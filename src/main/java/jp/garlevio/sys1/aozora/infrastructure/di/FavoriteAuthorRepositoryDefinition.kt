/*
 * Koin factory that assembles a FavoriteAuthorRepository from the favorite author local and remote
 * data sources, both resolved from the given scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoriteAuthorRepositoryDefinition : (Scope, ParametersHolder) -> FavoriteAuthorRepository {
    /**
     * The order is local then remote. If either source has no definition, resolution fails and no
     * repository is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteAuthorRepository = FavoriteAuthorRepository(
        scope.get<FavoriteAuthorLocalDataSource>(),
        scope.get<FavoriteAuthorRemoteDataSource>(),
    )
}
