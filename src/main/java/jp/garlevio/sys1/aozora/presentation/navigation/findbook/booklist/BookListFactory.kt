/*
 * Koin module for the book list screen, where each get() creates a new instance.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import org.koin.dsl.module

val bookListFactory = module {

    factory<BookListContract.Interactor> { BookListInteractor(repository = get()) }

    factory<BookListContract.Router> { BookListRouter(context = get()) }

    // The View has to be passed as a parameter when the presenter is resolved, and the other
    // dependencies come from get().
    factory<BookListContract.Presenter> { (view: BookListContract.View) ->
        BookListPresenter(
            view = view,
            router = get(),
            interactor = get(),
            bookmarkRepository = get(),
            adManager = get(),
            dispatchers = get()
        )
    }
}
