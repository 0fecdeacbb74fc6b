/*
 * Gives Koin a new AppCoroutineDispatchers on each invocation, reading nothing from the scope or
 * from the parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppCoroutineDispatchersDefinition :
    (Scope, ParametersHolder) -> AppCoroutineDispatchers {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppCoroutineDispatchers()
}
