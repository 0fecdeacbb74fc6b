/*
 * Gives callers a () -> Settings that resolves Settings through Koin from the scope of the held
 * component, only when invoked.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.legacy.models.Settings

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    /**
     * The qualifier picks among several Settings definitions, and null selects the default one.
     */
    override fun invoke(): Settings = callbacks.getKoinScope().get(
        clazz = Settings::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
