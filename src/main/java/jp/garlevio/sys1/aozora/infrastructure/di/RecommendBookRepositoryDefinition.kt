/*
 * Koin definition that binds RecommendBookRepository to a CacheableNetworkRecommendBookRepository,
 * built from dispatchers and the API client with no cache manager injected.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.recommendbook.RecommendBookRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheableNetworkRecommendBookRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecommendBookRepositoryDefinition : Function2<Scope, ParametersHolder, RecommendBookRepository> {

    /**
     * Positional arguments follow the constructor, dispatchers before client; parameters passed at
     * injection time are ignored.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): RecommendBookRepository {
        return CacheableNetworkRecommendBookRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>()
        )
    }
}
