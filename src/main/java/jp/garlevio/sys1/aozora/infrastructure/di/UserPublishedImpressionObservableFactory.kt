/*
 * Builds a UserPublishedImpressionObservable from two dependencies resolved in the calling Koin
 * scope by constructor parameter type. A missing definition for either makes resolution fail at
 * call time.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserPublishedImpressionObservable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserPublishedImpressionObservableFactory : Function2<Scope, ParametersHolder, UserPublishedImpressionObservable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPublishedImpressionObservable {
        return UserPublishedImpressionObservable(
            scope.get(),
            scope.get()
        )
    }
}
