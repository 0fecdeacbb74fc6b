/*
 * Creates a FavoriteAuthorMigrator for Koin from the Android Context and the OrmaDatabaseProvider,
 * both resolved from the requesting scope. Injection parameters are not used.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.presentation.util.migration.FavoriteAuthorMigrator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoriteAuthorMigratorDefinition :
    (Scope, ParametersHolder) -> FavoriteAuthorMigrator {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        FavoriteAuthorMigrator(
            scope.get<Context>(),
            scope.get<OrmaDatabaseProvider>()
        )
}
