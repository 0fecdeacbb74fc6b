/*
 * Koin definition that assembles the legacy TokenManager from the registration client, the user
 * load-or-register observable, the token repository and the dispatchers.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenManagerDefinition : Function2<Scope, ParametersHolder, TokenManager> {

    /**
     * Arguments are positional; ImpressionRepositoryDefinition resolves this binding, so every
     * dependency here must also be resolvable wherever impression repositories are requested.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): TokenManager {
        return TokenManager(
            scope.get<RegisterApiClient>(),
            scope.get<UserLoadOrRegister>(),
            scope.get<TokenRepository>(),
            scope.get<AppCoroutineDispatchers>()
        )
    }
}
