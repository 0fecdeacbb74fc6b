/*
 * Builds the AdManager for Koin from the Context and BillingClientProxy resolved in the requesting
 * scope; parametersHolder is ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で AdManager を生成するための factory.
 */
internal object AdManagerFactory : (Scope, ParametersHolder) -> AdManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdManager {
        // Each get throws if its type has no definition visible from this scope.
        return AdManager(scope.get<Context>(), scope.get<BillingClientProxy>())
    }
}
