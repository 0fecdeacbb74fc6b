/*
 * Koin definition that builds the legacy RegisterObservable from the registration API client and
 * the coroutine dispatchers.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import jp.garlevio.sys1.aozora.legacy.observables.RegisterObservable
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterObservableDefinition : Function2<Scope, ParametersHolder, RegisterObservable> {
    /**
     * Unlike the repository definitions, the client comes before the dispatchers here, matching
     * RegisterObservable's constructor.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): RegisterObservable {
        return RegisterObservable(
            scope.get<RegisterApiClient>(),
            scope.get<AppCoroutineDispatchers>()
        )
    }
}
