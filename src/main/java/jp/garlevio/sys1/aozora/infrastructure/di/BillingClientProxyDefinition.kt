/*
 * Creates a BillingClientProxy for Koin from the Context registered in the requesting scope, and
 * ignores any injection parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingClientProxyDefinition : (Scope, ParametersHolder) -> BillingClientProxy {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        BillingClientProxy(scope.get<Context>())
}
