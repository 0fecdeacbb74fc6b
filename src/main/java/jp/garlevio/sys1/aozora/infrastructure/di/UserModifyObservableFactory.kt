/*
 * Supplies Koin with a UserModifyObservable built from three dependencies taken from the
 * requesting scope. Each is chosen by its constructor parameter's type, and injection parameters
 * are ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserModifyObservable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserModifyObservableFactory : Function2<Scope, ParametersHolder, UserModifyObservable> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserModifyObservable {
        return UserModifyObservable(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
