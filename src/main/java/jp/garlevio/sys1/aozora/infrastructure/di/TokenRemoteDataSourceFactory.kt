/*
 * Builds TokenRemoteDataSource for Koin with no resolved dependencies; caller parameters are
 * ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で TokenRemoteDataSource を生成するための factory.
 */
internal object TokenRemoteDataSourceFactory : (Scope, ParametersHolder) -> TokenRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TokenRemoteDataSource {
        // This runs once, on the first get for TokenRemoteDataSource, because it is registered as
        // a lazy single.
        return TokenRemoteDataSource()
    }
}
