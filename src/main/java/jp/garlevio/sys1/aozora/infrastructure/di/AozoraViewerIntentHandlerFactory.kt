/*
 * Supplies Koin with an AozoraViewerIntentHandler, pulling its one dependency from the requesting
 * scope. Injection parameters are ignored, and each invoke constructs a new handler.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerIntentHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AozoraViewerIntentHandlerFactory : Function2<Scope, ParametersHolder, AozoraViewerIntentHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AozoraViewerIntentHandler {
        return AozoraViewerIntentHandler(
            scope.get()
        )
    }
}
