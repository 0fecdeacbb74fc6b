/*
 * Builds a BookDetailHelper for Koin. Its one dependency is resolved from the scope by type, so
 * resolution fails if that type has no definition.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookDetailHelperFactory : Function2<Scope, ParametersHolder, BookDetailHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailHelper {
        return BookDetailHelper(
            scope.get()
        )
    }
}
