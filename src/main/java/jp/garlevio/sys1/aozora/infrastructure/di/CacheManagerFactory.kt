/*
 * Builds CacheManager for Koin from the Gson and OrmaDatabaseProvider resolved in the requesting
 * scope, ignoring caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import com.google.gson.Gson
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で CacheManager を生成するための factory.
 */
internal object CacheManagerFactory : (Scope, ParametersHolder) -> CacheManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CacheManager {
        // The Gson resolved here is the same single instance that FileCacheManager receives.
        return CacheManager(scope.get<Gson>(), scope.get<OrmaDatabaseProvider>())
    }
}
