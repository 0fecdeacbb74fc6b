/*
 * Builds a ZipLock for Koin, resolving its single constructor dependency from the scope and
 * ignoring injection parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.tools.ZipLock

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZipLockFactory : Function2<Scope, ParametersHolder, ZipLock> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZipLock {
        return ZipLock(
            scope.get()
        )
    }
}
