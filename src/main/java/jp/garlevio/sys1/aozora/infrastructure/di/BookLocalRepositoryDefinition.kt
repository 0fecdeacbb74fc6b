/*
 * Koin factory that returns a BookLocalDataSource built on the scope's CacheManager. It is typed
 * as the BookRepository interface rather than the concrete class.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.book.BookLocalDataSource
import jp.garlevio.sys1.aozora.domain.book.BookRepository
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookLocalRepositoryDefinition : (Scope, ParametersHolder) -> BookRepository {
    /**
     * Only the CacheManager is resolved, and the parameters holder is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookRepository = BookLocalDataSource(
        scope.get<CacheManager>()
    )
}
