/*
 * Supplies a SettingHelper to Koin. Its one constructor argument is resolved from the requesting
 * scope, and any injection parameters passed in are ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingHelperFactory : Function2<Scope, ParametersHolder, SettingHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingHelper {
        return SettingHelper(
            scope.get()
        )
    }
}
