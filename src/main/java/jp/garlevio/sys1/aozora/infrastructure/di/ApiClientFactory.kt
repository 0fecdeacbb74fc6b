/*
 * Creates the ApiClient as an implementation of the Retrofit interface, using the Retrofit
 * instance defined in the same Koin scope. The explicit type argument is what tells get() which
 * type to resolve.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object ApiClientFactory : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClient {
        return scope.get<Retrofit>().create(ApiClient::class.java)
    }
}
