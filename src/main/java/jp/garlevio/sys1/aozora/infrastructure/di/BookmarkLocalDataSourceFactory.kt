/*
 * Builds BookmarkLocalDataSource for Koin on top of the OrmaDatabaseProvider resolved in the
 * requesting scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkLocalDataSource
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で BookmarkLocalDataSource を生成するための factory.
 */
internal object BookmarkLocalDataSourceFactory : (Scope, ParametersHolder) -> BookmarkLocalDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BookmarkLocalDataSource {
        // OrmaDatabaseProvider is a single in aozoraModule, so this source shares one provider
        // with CacheManager and FavoriteAuthorLocalDataSource.
        return BookmarkLocalDataSource(scope.get<OrmaDatabaseProvider>())
    }
}
