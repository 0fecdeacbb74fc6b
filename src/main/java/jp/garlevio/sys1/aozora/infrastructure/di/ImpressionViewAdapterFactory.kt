package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Like the pre-view and user variants, the caller's CoroutineScope (the first parameter) is passed
 * on to LikeHelper, which cannot be created without one.
 */
internal object ImpressionViewAdapterFactory : (Scope, ParametersHolder) -> ImpressionViewAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ImpressionViewAdapter {
        val (coroutineScope: CoroutineScope) = parametersHolder
        return ImpressionViewAdapter(
            scope.get<Context>(),
            scope.get<ItemExpandHelper>(),
            scope.get<LikeHelper> { parametersOf(coroutineScope) }
        )
    }
}
