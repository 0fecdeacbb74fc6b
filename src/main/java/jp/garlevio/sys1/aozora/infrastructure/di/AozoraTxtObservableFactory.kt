/*
 * Builds an AozoraTxtObservable for Koin from three scope lookups. Each scope.get() infers its
 * type from the matching constructor parameter, so the lookups follow the constructor's parameter
 * order.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.AozoraTxtObservable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AozoraTxtObservableFactory : Function2<Scope, ParametersHolder, AozoraTxtObservable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AozoraTxtObservable {
        return AozoraTxtObservable(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
