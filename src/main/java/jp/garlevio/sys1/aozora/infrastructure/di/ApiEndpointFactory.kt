package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.api.ApiEndpoint
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で ApiEndpoint を生成するための factory.
 */
internal object ApiEndpointFactory : (Scope, ParametersHolder) -> ApiEndpoint {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiEndpoint {
        // The base address comes from the aozora.backend.url setting (the backend's "_ah/api/"
        // root), the real backend by default; parametersHolder is ignored, so callers cannot
        // override it through get.
        return ApiEndpoint(System.getProperty("aozora.backend.url", "https://backend.example/_ah/api/").removeSuffix("_ah/api/"))
    }
}
