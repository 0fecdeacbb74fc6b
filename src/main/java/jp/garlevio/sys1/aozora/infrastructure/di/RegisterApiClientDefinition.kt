/*
 * Builds the RegisterApiClient Retrofit service for Koin. The base URL comes from the ApiEndpoint
 * in the scope, and JSON bodies are converted with the Gson instance registered there.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import com.google.gson.Gson
import jp.garlevio.sys1.aozora.infrastructure.api.ApiEndpoint
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RegisterApiClientDefinition : (Scope, ParametersHolder) -> RegisterApiClient {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterApiClient {
        val apiEndpoint = scope.get<ApiEndpoint>()
        // Retrofit rejects a base URL whose path does not end in "/", so apiEndpoint.url must keep
        // that form. The OkHttpClient below is built fresh, so settings on any registered
        // OkHttpClient do not apply here.
        return Retrofit.Builder()
            .baseUrl(apiEndpoint.url)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .client(OkHttpClient.Builder().build())
            .build()
            .create(RegisterApiClient::class.java)
    }
}
