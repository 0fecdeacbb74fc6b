/*
 * Supplies the AgeDataSource binding by building an AgeRepository from the coroutine dispatchers
 * and ApiClient resolved in the requesting scope; parametersHolder is ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で AgeDataSource を生成するための factory.
 */
internal object AgeDataSourceFactory : (Scope, ParametersHolder) -> AgeDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AgeDataSource {
        // The declared return type is AgeDataSource, so Koin registers only that type, and a get
        // for AgeRepository fails.
        return AgeRepository(scope.get<AppCoroutineDispatchers>(), scope.get<ApiClient>())
    }
}
