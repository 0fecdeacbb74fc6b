/*
 * Koin factory that assembles a BookmarkRepository from a local and a remote bookmark data source,
 * both resolved from the scope that Koin supplies.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookmarkRepositoryDefinition : (Scope, ParametersHolder) -> BookmarkRepository {
    /**
     * Local comes first and remote second. Parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookmarkRepository = BookmarkRepository(
        scope.get<BookmarkLocalDataSource>(),
        scope.get<BookmarkRemoteDataSource>(),
    )
}
