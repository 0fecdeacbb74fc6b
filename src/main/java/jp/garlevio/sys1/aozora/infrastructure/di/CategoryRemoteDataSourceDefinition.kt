/*
 * Koin factory that creates a CategoryRemoteDataSource from the scope's coroutine dispatchers and
 * ApiClient. Nothing is taken from the parameters holder.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryRemoteDataSourceDefinition : (Scope, ParametersHolder) -> CategoryRemoteDataSource {
    /**
     * Dispatchers precede the client here, unlike in BookImpressionDataSource.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryRemoteDataSource = CategoryRemoteDataSource(
        scope.get<AppCoroutineDispatchers>(), scope.get<ApiClient>()
    )
}
