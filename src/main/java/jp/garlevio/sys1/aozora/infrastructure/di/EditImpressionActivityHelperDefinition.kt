/*
 * Builds an EditImpressionActivityHelper for Koin. It pairs the UserImpressionObservable from the
 * scope with a CoroutineScope that the caller must supply as the first injection parameter.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivityHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditImpressionActivityHelperDefinition :
    (Scope, ParametersHolder) -> EditImpressionActivityHelper {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditImpressionActivityHelper {
        // Destructuring reads parameter index 0 as a CoroutineScope. Requesting this helper
        // without parametersOf(someScope), or with another type first, makes the lookup fail.
        val (coroutineScope: CoroutineScope) = parametersHolder

        return EditImpressionActivityHelper(
            scope.get<UserImpressionObservable>(),
            coroutineScope
        )
    }
}
