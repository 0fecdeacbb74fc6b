/*
 * Koin definition that supplies OpinionRepository as a NetworkOpinionRepository built from the
 * scope's API client alone.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.opinion.OpinionRepository
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.NetworkOpinionRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpinionRepositoryDefinition : Function2<Scope, ParametersHolder, OpinionRepository> {

    /**
     * The parameters holder is never read; a new repository is built on each call.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): OpinionRepository {
        return NetworkOpinionRepository(
            scope.get<ApiClient>(),
        )
    }
}
