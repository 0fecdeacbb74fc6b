/*
 * Koin factory for AuthorBookListRepository. It wires in a local and a remote author book list
 * data source, each looked up from the scope passed in, and the parameters holder goes unused.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorBookListRepositoryDefinition : (Scope, ParametersHolder) -> AuthorBookListRepository {
    /**
     * Argument order matters: local first, then remote.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorBookListRepository = AuthorBookListRepository(
        scope.get<AuthorBookListLocalDataSource>(),
        scope.get<AuthorBookListRemoteDataSource>()
    )
}
