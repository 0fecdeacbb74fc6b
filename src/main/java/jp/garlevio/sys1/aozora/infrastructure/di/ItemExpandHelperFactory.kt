/*
 * Creates an ItemExpandHelper, which takes no dependencies. Both the scope and the injection
 * parameters go unused, so each invocation simply constructs a new helper.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemExpandHelperFactory : Function2<Scope, ParametersHolder, ItemExpandHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemExpandHelper {
        return ItemExpandHelper()
    }
}
