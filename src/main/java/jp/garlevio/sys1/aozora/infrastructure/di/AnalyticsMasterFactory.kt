/*
 * Builds an AnalyticsMaster for Koin. Its single constructor dependency is resolved from the
 * calling scope by the parameter's declared type.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsMasterFactory : Function2<Scope, ParametersHolder, AnalyticsMaster> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsMaster {
        return AnalyticsMaster(
            scope.get()
        )
    }
}
