/*
 * Koin factory returning a BookRemoteDataSource, typed as BookRepository, which receives both the
 * OkHttpClient and the ApiClient from the scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.book.BookRemoteDataSource
import jp.garlevio.sys1.aozora.domain.book.BookRepository
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookRemoteRepositoryDefinition : (Scope, ParametersHolder) -> BookRepository {
    /**
     * OkHttpClient goes first, then ApiClient.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookRepository = BookRemoteDataSource(
        scope.get<OkHttpClient>(), scope.get<ApiClient>()
    )
}
