/*
 * Supplies an AdManager on demand: each invoke looks it up in the Koin scope of the given
 * component and passes the stored qualifier and parameter factory through unchanged.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.ads.AdManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AdManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AdManager {
    override fun invoke(): AdManager = callbacks.getKoinScope().get(
        clazz = AdManager::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
