/*
 * Koin factory that creates a VerticalRendererRepository whose only dependency is the Settings
 * object resolved from the scope. Call-time parameters are not read.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.models.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerticalRendererRepositoryDefinition : (Scope, ParametersHolder) -> VerticalRendererRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerticalRendererRepository = VerticalRendererRepository(scope.get<Settings>())
}
