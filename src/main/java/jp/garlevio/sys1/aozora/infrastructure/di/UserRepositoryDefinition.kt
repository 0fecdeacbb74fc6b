/*
 * Koin factory that builds a UserRepository from the user local and remote data sources resolved
 * in the given scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.user.UserLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    /**
     * Local comes first, then remote, and the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository = UserRepository(
        scope.get<UserLocalDataSource>(),
        scope.get<UserRemoteDataSource>(),
    )
}
