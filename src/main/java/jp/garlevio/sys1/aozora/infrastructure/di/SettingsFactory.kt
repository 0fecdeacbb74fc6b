/*
 * Builds the Settings model for Koin, taking its only constructor argument from the scope by
 * inferred type.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.models.Settings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsFactory : Function2<Scope, ParametersHolder, Settings> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Settings {
        return Settings(
            scope.get()
        )
    }
}
