/*
 * Koin factory that builds an AuthInterceptor from the TokenManager found in the given scope.
 * Call-time parameters are ignored.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.api.AuthInterceptor
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthInterceptorDefinition : (Scope, ParametersHolder) -> AuthInterceptor {
    /**
     * Resolution fails if the scope has no TokenManager definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthInterceptor = AuthInterceptor(
        scope.get<TokenManager>(),
    )
}
