/*
 * Builds UserRemoteDataSource for Koin with the coroutine dispatchers, resolved in the requesting
 * scope, as its only dependency.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で UserRemoteDataSource を生成するための factory.
 */
internal object UserRemoteDataSourceFactory : (Scope, ParametersHolder) -> UserRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserRemoteDataSource {
        // Unlike BookmarkRemoteDataSource and TokenRemoteDataSource, which take nothing, this
        // source needs the dispatchers definition to resolve.
        return UserRemoteDataSource(scope.get<AppCoroutineDispatchers>())
    }
}
