/*
 * Koin binds the Interactor contract to a new AuthorBookListViewModel on each request.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist

import org.koin.dsl.module

val authorBookListFactory = module {
    factory<AuthorBookListContract.Interactor> { AuthorBookListViewModel(get(), get()) }
}
