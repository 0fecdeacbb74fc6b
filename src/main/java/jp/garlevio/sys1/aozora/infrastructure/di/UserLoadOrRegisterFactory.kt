/*
 * Builds UserLoadOrRegister from four Koin lookups. Because the types are inferred, changing the
 * constructor's parameter types changes what is resolved here, provided definitions exist.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLoadOrRegisterFactory : Function2<Scope, ParametersHolder, UserLoadOrRegister> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserLoadOrRegister {
        return UserLoadOrRegister(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
