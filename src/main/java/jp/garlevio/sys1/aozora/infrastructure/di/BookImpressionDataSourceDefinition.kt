/*
 * Koin factory that builds a BookImpressionDataSource from the scope's ApiClient and
 * AppCoroutineDispatchers. The parameters holder is not read.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.observables.BookImpressionDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookImpressionDataSourceDefinition : (Scope, ParametersHolder) -> BookImpressionDataSource {
    /**
     * Here the client precedes the dispatchers, the reverse of the order used by the search
     * repositories.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookImpressionDataSource = BookImpressionDataSource(
        scope.get<ApiClient>(), scope.get<AppCoroutineDispatchers>()
    )
}
