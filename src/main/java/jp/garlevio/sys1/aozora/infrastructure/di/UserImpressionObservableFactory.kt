/*
 * Builds a UserImpressionObservable for Koin. Its three constructor arguments come from separate
 * scope.get() calls, whose types are inferred from the constructor's parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserImpressionObservableFactory : Function2<Scope, ParametersHolder, UserImpressionObservable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserImpressionObservable {
        return UserImpressionObservable(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
