/*
 * Builds OrmaDatabaseProvider for Koin from the Context resolved in the requesting scope, ignoring
 * caller parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import android.content.Context
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI で OrmaDatabaseProvider を生成するための factory.
 */
internal object OrmaDatabaseProviderFactory : (Scope, ParametersHolder) -> OrmaDatabaseProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrmaDatabaseProvider {
        // Context has no definition in aozoraModule, so this get fails unless the Koin application
        // provides one.
        return OrmaDatabaseProvider(scope.get<Context>())
    }
}
