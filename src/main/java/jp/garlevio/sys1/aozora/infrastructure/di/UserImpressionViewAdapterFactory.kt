/*
 * Creates a UserImpressionViewAdapter for Koin from the scope's Context and ItemExpandHelper, plus
 * a LikeHelper that needs a CoroutineScope. The caller must pass that CoroutineScope as the first
 * injection parameter, or resolution fails.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.presentation.view.adapters.UserImpressionViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserImpressionViewAdapterFactory :
    (Scope, ParametersHolder) -> UserImpressionViewAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserImpressionViewAdapter {
        val (coroutineScope: CoroutineScope) = parametersHolder

        // The caller's scope is forwarded to the LikeHelper lookup through a
        // UserImpressionViewParametersProvider, so LikeHelper receives it as its own parameter at
        // index 0.
        return UserImpressionViewAdapter(
            scope.get<Context>(),
            scope.get<ItemExpandHelper>(),
            scope.get<LikeHelper>(parameters = UserImpressionViewParametersProvider(coroutineScope))
        )
    }
}
