/*
 * Builds a LikeHelper from a caller-supplied CoroutineScope and one dependency resolved from the
 * Koin scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LikeHelperFactory : Function2<Scope, ParametersHolder, LikeHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LikeHelper {
        // The coroutine scope is passed as the first injection parameter
        val (coroutineScope: CoroutineScope) = parameters
        // Only the coroutine scope comes from the caller. The second argument is resolved by type
        // from Koin, so callers cannot override it through parameters.
        return LikeHelper(
            coroutineScope,
            scope.get()
        )
    }
}
