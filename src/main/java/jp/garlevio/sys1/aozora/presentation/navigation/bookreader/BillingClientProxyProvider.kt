/*
 * Serves as a () -> BillingClientProxy function that fetches the proxy from the Koin scope bound
 * to callbacks each time it is called.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.billing.BillingClientProxy

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BillingClientProxyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BillingClientProxy {
    /**
     * Whether repeated calls yield the same instance depends on how the Koin definition is
     * declared, not on this class.
     */
    override fun invoke(): BillingClientProxy = callbacks.getKoinScope().get(
        clazz = BillingClientProxy::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
