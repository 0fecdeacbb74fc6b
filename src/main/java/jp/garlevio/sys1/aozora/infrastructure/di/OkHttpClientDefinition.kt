package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.infrastructure.api.AuthInterceptor
import kotlin.jvm.functions.Function2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {

    /**
     * Interceptors run in the order added, so AuthInterceptor sees the request before its host is
     * rewritten.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(scope.get<AuthInterceptor>())
            // aozora.gr.jp pages and text zips come from the aozora.site.url setting, the real
            // site by default.
            .addInterceptor { chain ->
                val site = System.getProperty("aozora.site.url")?.toHttpUrl()
                // The property is read on every request, so changing it takes effect without
                // rebuilding the client; a malformed value makes toHttpUrl throw.
                val url = chain.request().url
                if (site == null || url.host != "www.aozora.gr.jp") chain.proceed(chain.request())
                else chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(site.scheme).host(site.host).port(site.port).build()).build())
            }
            .build()
    }
}
