/*
 * Builds the Retrofit instance from the ApiEndpoint base URL, a Gson converter using the scope's
 * Gson, and the OkHttpClient from OkHttpClientDefinition, so every Retrofit call passes through
 * its interceptors.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import com.google.gson.Gson
import jp.garlevio.sys1.aozora.infrastructure.api.ApiEndpoint
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): Retrofit {
        // Retrofit's baseUrl rejects a URL whose path does not end with a slash, so the endpoint
        // must end with one.
        val baseUrl = scope.get<ApiEndpoint>().url
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .client(scope.get<OkHttpClient>())
            .build()
    }
}
