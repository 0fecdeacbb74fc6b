/*
 * Resolves an AnalyticsMaster on demand from the Koin scope of an Android component, using a
 * qualifier and parameter supplier fixed at construction. The three fields are set once in the
 * constructor and only read back when invoke runs, so the lookup is deferred until the instance is
 * first asked for.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AnalyticsMasterInjector : Function0<AnalyticsMaster> {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: Function0<ParametersHolder>?

    override fun invoke(): AnalyticsMaster {
        val instance: ComponentCallbacks = this.callbacks
        val primary: Qualifier? = this.qualifier
        val parameters: Function0<ParametersHolder>? = this.parameters
        // Each call repeats the scope lookup; a null qualifier selects the unqualified definition,
        // and a null parameter supplier passes no injection parameters.
        return instance.getKoinScope().get(AnalyticsMaster::class, primary, parameters)
    }

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
