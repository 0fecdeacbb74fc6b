/*
 * Koin module wiring the book detail interactor, router and presenter; factory makes a new
 * instance on every lookup.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import org.koin.dsl.module

val bookDetailFactory = module(createdAtStart = false) {

    factory<BookDetailContract.Interactor> {
        BookDetailInteractor(
            bookDataSource = get(),
            bookmarkRepository = get(),
            bookImpressionObservable = get()
        )
    }

    factory<BookDetailContract.Router> {
        BookDetailRouter(get(), get())
    }

    // The view is not in the graph, so the caller must pass it as a parameter when requesting the
    // presenter.
    factory<BookDetailContract.Presenter> { (view: BookDetailContract.View) ->
        BookDetailPresenter(view, get(), get())
    }

}
