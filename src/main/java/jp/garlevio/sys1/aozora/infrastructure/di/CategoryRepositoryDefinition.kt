/*
 * Koin definition that builds the legacy CategoryRepository class directly, wrapping the
 * CategoryRemoteDataSource resolved from the scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryRepositoryDefinition : Function2<Scope, ParametersHolder, CategoryRepository> {

    /**
     * Parameters passed at injection are ignored; the only input is the remote data source
     * binding.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): CategoryRepository {
        return CategoryRepository(
            scope.get<CategoryRemoteDataSource>(),
        )
    }
}
