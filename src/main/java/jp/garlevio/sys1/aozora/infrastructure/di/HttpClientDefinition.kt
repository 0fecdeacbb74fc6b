/*
 * Builds the HttpClient wrapper for Koin from the OkHttpClient and AppCoroutineDispatchers in the
 * scope, so it uses whatever client and dispatchers the graph provides for those types.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.HttpClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientDefinition : (Scope, ParametersHolder) -> HttpClient {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        HttpClient(
            scope.get<OkHttpClient>(),
            scope.get<AppCoroutineDispatchers>()
        )
}
