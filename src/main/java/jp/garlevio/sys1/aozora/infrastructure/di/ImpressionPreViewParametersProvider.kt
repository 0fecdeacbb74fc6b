/*
 * Wraps a CoroutineScope as a Koin parameters function. Each invocation returns a holder with that
 * scope at index 0.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ImpressionPreViewParametersProvider(private val coroutineScope: CoroutineScope) :
    () -> ParametersHolder {
    override fun invoke() = parametersOf(coroutineScope)
}
