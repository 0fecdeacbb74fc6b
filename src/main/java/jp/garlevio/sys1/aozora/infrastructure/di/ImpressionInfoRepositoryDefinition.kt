/*
 * Koin definition that binds ImpressionInfoRepository to a NetworkImpressionInfoRepository,
 * resolving the coroutine dispatchers and API client from the scope; no cache manager is involved.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfoRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.NetworkImpressionInfoRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImpressionInfoRepositoryDefinition : Function2<Scope, ParametersHolder, ImpressionInfoRepository> {

    /**
     * A new instance is built per call, with dispatchers passed before the client; the parameters
     * holder is not read.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ImpressionInfoRepository {
        return NetworkImpressionInfoRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>()
        )
    }
}
