/*
 * Koin factory that creates a BookSearchRepository from the app's coroutine dispatchers and
 * ApiClient, resolved from the given scope. Parameters are ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.booksearch.BookSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookSearchRepositoryDefinition : (Scope, ParametersHolder) -> BookSearchRepository {
    /**
     * The two scope lookups run on every call to invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookSearchRepository = BookSearchRepository(
        scope.get<AppCoroutineDispatchers>(),
        scope.get<ApiClient>()
    )
}
