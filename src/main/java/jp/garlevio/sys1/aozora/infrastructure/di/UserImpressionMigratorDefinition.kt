/*
 * Creates a UserImpressionMigrator for Koin from the FileCacheManager and UserImpressionObservable
 * resolved in the requesting scope. Parameters are ignored, and both dependencies must be
 * registered in the same graph.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.presentation.util.migration.UserImpressionMigrator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserImpressionMigratorDefinition :
    (Scope, ParametersHolder) -> UserImpressionMigrator {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        UserImpressionMigrator(
            scope.get<FileCacheManager>(),
            scope.get<UserImpressionObservable>()
        )
}
