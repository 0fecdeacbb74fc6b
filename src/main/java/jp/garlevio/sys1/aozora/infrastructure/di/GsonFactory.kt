/*
 * Supplies a default-configured Gson to Koin; as a single in aozoraModule, one instance serves
 * CacheManager and FileCacheManager.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で Gson を生成するための factory.
 */
internal object GsonFactory : (Scope, ParametersHolder) -> Gson {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Gson {
        return Gson()
    }
}
