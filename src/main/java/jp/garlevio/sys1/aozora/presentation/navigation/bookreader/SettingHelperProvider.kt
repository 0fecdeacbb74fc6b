/*
 * Acts as a deferred getter for SettingHelper: invoke asks the Koin scope tied to callbacks for
 * it, using the stored qualifier and optional parameter factory.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingHelper {
    /**
     * The lookup runs again on every call, because this object caches nothing itself.
     */
    override fun invoke(): SettingHelper = callbacks.getKoinScope().get(
        clazz = SettingHelper::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
