/*
 * Builds FileCacheManager for Koin from the Context and Gson resolved in the requesting scope.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import com.google.gson.Gson
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で FileCacheManager を生成するための factory.
 */
internal object FileCacheManagerFactory : (Scope, ParametersHolder) -> FileCacheManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FileCacheManager {
        // TokenLocalDataSource and UserLocalDataSource both resolve this one shared instance.
        return FileCacheManager(scope.get<Context>(), scope.get<Gson>())
    }
}
