/*
 * Koin factory that creates an AuthorSearchRepository from the app's coroutine dispatchers and the
 * ApiClient, both resolved from the supplied scope at call time.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.authorsearch.AuthorSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorSearchRepositoryDefinition : (Scope, ParametersHolder) -> AuthorSearchRepository {
    /**
     * Dispatchers come first, then the client.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorSearchRepository = AuthorSearchRepository(
        scope.get<AppCoroutineDispatchers>(),
        scope.get<ApiClient>()
    )
}
