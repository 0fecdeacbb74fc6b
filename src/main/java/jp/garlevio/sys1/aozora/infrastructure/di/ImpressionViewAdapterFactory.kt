package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the pre-view and user variants, LikeHelper is resolved here without parameters, so no
 * CoroutineScope is passed to it.
 */
internal object ImpressionViewAdapterFactory : (Scope, ParametersHolder) -> ImpressionViewAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ImpressionViewAdapter(
            scope.get<Context>(),
            scope.get<ItemExpandHelper>(),
            scope.get<LikeHelper>()
        )
}
