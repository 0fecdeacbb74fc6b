/*
 * Koin definition that binds BookFromIndexRepository to a
 * CacheablesNetworkBookFromIndexRepository, which, unlike the amount and author list variants,
 * also takes the legacy OrmaDatabaseProvider besides dispatchers, API client and cache manager.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheablesNetworkBookFromIndexRepository
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookFromIndexRepositoryDefinition : Function2<Scope, ParametersHolder, BookFromIndexRepository> {

    /**
     * Each call resolves all four collaborators from the scope and builds a new repository; the
     * parameters holder is unused, and any missing binding makes Koin throw here.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): BookFromIndexRepository {
        return CacheablesNetworkBookFromIndexRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>(),
            scope.get<CacheManager>(),
            scope.get<OrmaDatabaseProvider>()
        )
    }
}
