/*
 * Koin definition that supplies BookInfoWithImpressionRepository as a
 * NetworkBookInfoWithImpressionRepository built from only the API client, with no dispatchers or
 * cache.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionRepository
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.NetworkBookInfoWithImpressionRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookInfoWithImpressionRepositoryDefinition :
    Function2<Scope, ParametersHolder, BookInfoWithImpressionRepository> {

    /**
     * The parameters holder is never read; a missing ApiClient definition makes Koin throw during
     * this call.
     */
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): BookInfoWithImpressionRepository {
        return NetworkBookInfoWithImpressionRepository(
            scope.get<ApiClient>(),
        )
    }
}
