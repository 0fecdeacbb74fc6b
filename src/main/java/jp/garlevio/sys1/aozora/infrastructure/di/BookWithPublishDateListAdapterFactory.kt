/*
 * Koin definition that returns a new BookWithPublishDateListAdapter on each call. The adapter has
 * no constructor arguments, so neither the scope nor the parameters are read.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.view.adapters.BookWithPublishDateListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookWithPublishDateListAdapterFactory :
    (Scope, ParametersHolder) -> BookWithPublishDateListAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        BookWithPublishDateListAdapter()
}
