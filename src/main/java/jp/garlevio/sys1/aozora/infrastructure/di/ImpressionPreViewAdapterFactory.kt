/*
 * Creates an ImpressionPreViewAdapter for Koin from the scope's Context and ItemExpandHelper, plus
 * a LikeHelper that needs a CoroutineScope. The caller supplies that CoroutineScope as the first
 * injection parameter.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionPreViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImpressionPreViewAdapterFactory :
    (Scope, ParametersHolder) -> ImpressionPreViewAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ImpressionPreViewAdapter {
        val (coroutineScope: CoroutineScope) = parametersHolder
        // The caller's scope reaches the LikeHelper lookup through an
        // ImpressionPreViewParametersProvider. Without it, the LikeHelper definition would get no
        // CoroutineScope.
        return ImpressionPreViewAdapter(
            scope.get<Context>(),
            scope.get<ItemExpandHelper>(),
            scope.get<LikeHelper>(parameters = ImpressionPreViewParametersProvider(coroutineScope))
        )
    }
}
