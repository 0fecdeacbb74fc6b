/*
 * Koin definition that satisfies BookFromAmountRepository with a
 * CacheablesNetworkBookFromAmountRepository, which receives the same three collaborators as the
 * author list repository: dispatchers, API client and cache manager.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.book.BookFromAmountRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheablesNetworkBookFromAmountRepository
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookFromAmountRepositoryDefinition : Function2<Scope, ParametersHolder, BookFromAmountRepository> {

    /**
     * Arguments are positional, so their order must match the constructor; any parameters supplied
     * at injection time are ignored because the holder is never read.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): BookFromAmountRepository {
        return CacheablesNetworkBookFromAmountRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>(),
            scope.get<CacheManager>()
        )
    }
}
