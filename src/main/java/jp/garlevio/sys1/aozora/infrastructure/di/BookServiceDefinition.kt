/*
 * Koin factory that builds a BookService, typed as BookRepository. It wraps two other
 * BookRepository instances together with the CacheManager and the coroutine dispatchers from the
 * scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.book.BookRepository
import jp.garlevio.sys1.aozora.domain.book.BookService
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolution fails if either qualifier has no BookRepository definition in the scope.
 */
internal object BookServiceDefinition : (Scope, ParametersHolder) -> BookRepository {
    // Combines the "local" and "remote" qualified repositories
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookRepository = BookService(
        scope.get<BookRepository>(named("local")),
        scope.get<BookRepository>(named("remote")),
        scope.get<CacheManager>(),
        scope.get<AppCoroutineDispatchers>()
    )
}
