/*
 * Builds BookmarkRemoteDataSource for Koin with no dependencies from the scope and no use of
 * caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で BookmarkRemoteDataSource を生成するための factory.
 */
internal object BookmarkRemoteDataSourceFactory : (Scope, ParametersHolder) -> BookmarkRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BookmarkRemoteDataSource {
        // It is registered as a single, so this constructor runs once per Koin application.
        return BookmarkRemoteDataSource()
    }
}
