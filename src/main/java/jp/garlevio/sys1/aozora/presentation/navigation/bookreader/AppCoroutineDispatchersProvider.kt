/*
 * Resolves AppCoroutineDispatchers from Koin lazily, so nothing is looked up at construction and
 * the lookup happens only when invoke runs.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppCoroutineDispatchersProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppCoroutineDispatchers {
    /**
     * A null qualifier asks Koin for the unqualified definition, and the parameters lambda, if
     * given, is handed to Koin rather than called here.
     */
    override fun invoke(): AppCoroutineDispatchers = callbacks.getKoinScope().get(
        clazz = AppCoroutineDispatchers::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
