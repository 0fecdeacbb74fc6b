/*
 * Koin definition that satisfies ImpressionRepository with a NetworkImpressionRepository, giving
 * it dispatchers, the API client and the TokenManager built by TokenManagerDefinition.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.impression.ImpressionRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.NetworkImpressionRepository
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImpressionRepositoryDefinition : Function2<Scope, ParametersHolder, ImpressionRepository> {

    /**
     * Resolving TokenManager here pulls in its own dependency chain (register client, user
     * load-or-register, token repository), so all of those must be defined too.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ImpressionRepository {
        return NetworkImpressionRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>(),
            scope.get<TokenManager>()
        )
    }
}
