/*
 * Builds a DebugMenuHelper from four dependencies. Each is looked up in the Koin scope by the type
 * of the constructor parameter it fills, in constructor order.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.activities.helpers.DebugMenuHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DebugMenuHelperFactory : Function2<Scope, ParametersHolder, DebugMenuHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DebugMenuHelper {
        return DebugMenuHelper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
