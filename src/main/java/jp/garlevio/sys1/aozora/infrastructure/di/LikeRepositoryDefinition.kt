/*
 * Koin definition that binds LikeRepository to a NetworkLikeRepository built from the scope's
 * dispatchers and API client.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.domain.like.LikeRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.NetworkLikeRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LikeRepositoryDefinition : Function2<Scope, ParametersHolder, LikeRepository> {

    /**
     * Positional arguments follow the constructor order, dispatchers first; the parameters holder
     * is ignored.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): LikeRepository {
        return NetworkLikeRepository(
            scope.get<AppCoroutineDispatchers>(),
            scope.get<ApiClient>()
        )
    }
}
