/*
 * Koin factory that builds CacheablesNetworkNewItemListRepository from the scope's coroutine
 * dispatchers, ApiClient and CacheManager. Callers receive it only as the NewItemListRepository
 * interface.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.newitem.NewItemListRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheablesNetworkNewItemListRepository
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheablesNetworkNewItemListRepositoryDefinition : (Scope, ParametersHolder) -> NewItemListRepository {
    /**
     * Arguments go in the order dispatchers, client, cache manager, and the parameters holder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewItemListRepository = CacheablesNetworkNewItemListRepository(
        scope.get<AppCoroutineDispatchers>(),
        scope.get<ApiClient>(),
        scope.get<CacheManager>()
    )
}
