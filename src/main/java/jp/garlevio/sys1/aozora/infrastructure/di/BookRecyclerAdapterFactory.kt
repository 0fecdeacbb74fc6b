/*
 * Creates a new BookRecyclerAdapter for Koin on every call. The adapter takes no constructor
 * arguments, so the scope and parameters go unused.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.view.adapters.BookRecyclerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookRecyclerAdapterFactory :
    (Scope, ParametersHolder) -> BookRecyclerAdapter {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        BookRecyclerAdapter()
}
