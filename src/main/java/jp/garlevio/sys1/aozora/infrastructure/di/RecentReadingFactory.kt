/*
 * Builds RecentReading for Koin from two scope lookups. Each is resolved by the type of the
 * constructor parameter in its position.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.navigation.main.RecentReading

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecentReadingFactory : Function2<Scope, ParametersHolder, RecentReading> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecentReading {
        return RecentReading(
            scope.get(),
            scope.get()
        )
    }
}
