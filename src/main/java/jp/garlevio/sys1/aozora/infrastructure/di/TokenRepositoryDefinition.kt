/*
 * Koin factory that builds a TokenRepository from a local and a remote token data source, each
 * looked up in the scope passed to invoke.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenRepositoryDefinition : (Scope, ParametersHolder) -> TokenRepository {
    /**
     * Parameters are unused, and the local source goes first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenRepository = TokenRepository(
        scope.get<TokenLocalDataSource>(),
        scope.get<TokenRemoteDataSource>(),
    )
}
