/*
 * Builds AuthorBookListRemoteDataSource for Koin from the ApiClient and coroutine dispatchers
 * resolved in the requesting scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で AuthorBookListRemoteDataSource を生成するための factory.
 */
internal object AuthorBookListRemoteDataSourceFactory
    : (Scope, ParametersHolder) -> AuthorBookListRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthorBookListRemoteDataSource {
        // ApiClient comes first here, unlike AgeRepository, which takes the dispatchers first, so
        // keep each argument list matched to its own constructor.
        return AuthorBookListRemoteDataSource(scope.get<ApiClient>(), scope.get<AppCoroutineDispatchers>())
    }
}
