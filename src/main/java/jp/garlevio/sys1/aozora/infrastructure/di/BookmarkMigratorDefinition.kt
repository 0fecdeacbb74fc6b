/*
 * Wires a BookmarkMigrator for Koin from four collaborators resolved in the requesting scope: the
 * file cache, the legacy database provider, the bookmark observable and the bookmark repository.
 * All four must be registered in the same Koin graph, or resolution fails when this definition
 * runs.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.presentation.util.migration.BookmarkMigrator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookmarkMigratorDefinition : (Scope, ParametersHolder) -> BookmarkMigrator {

    /**
     * Nothing is read from parametersHolder, so callers pass no parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        BookmarkMigrator(
            scope.get<FileCacheManager>(),
            scope.get<OrmaDatabaseProvider>(),
            scope.get<AozoraTextBookmarkObservable>(),
            scope.get<BookmarkRepository>()
        )
}
