/*
 * Builds an AozoraTextBookmarkObservable for Koin from the FileCacheManager and
 * AppCoroutineDispatchers in the requesting scope. Its function type matches a Koin definition, so
 * the object can be registered directly.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AozoraTextBookmarkObservableDefinition :
    (Scope, ParametersHolder) -> AozoraTextBookmarkObservable {

    /**
     * parametersHolder is ignored, because every dependency comes from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AozoraTextBookmarkObservable(
            scope.get<FileCacheManager>(),
            scope.get<AppCoroutineDispatchers>()
        )
}
