/*
 * Defers getting the VerticalRendererRepository until call time: invoke queries the Koin scope
 * belonging to callbacks, so the holder can be created early and resolve the repository later.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.ComponentCallbacks

import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VerticalRendererRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VerticalRendererRepository {
    /**
     * When the parameters factory is non-null, Koin evaluates it during resolution to supply
     * arguments to the repository definition.
     */
    override fun invoke(): VerticalRendererRepository = callbacks.getKoinScope().get(
        clazz = VerticalRendererRepository::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
