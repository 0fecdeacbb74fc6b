/*
 * Koin definition that binds AuthorListRepository to a CacheablesNetworkAuthorListRepository,
 * handing it the coroutine dispatchers, the API client and the legacy cache manager resolved from
 * the same scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.author.AuthorListRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheablesNetworkAuthorListRepository
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorListRepositoryDefinition : Function2<Scope, ParametersHolder, AuthorListRepository> {

    /**
     * Builds a new instance on every call, with the arguments in constructor order; the parameters
     * holder is never read, and Koin fails resolution if any dependency lacks a definition.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): AuthorListRepository {
        return CacheablesNetworkAuthorListRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>(),
            scope.get<CacheManager>()
        )
    }
}
