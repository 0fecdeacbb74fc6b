/*
 * Koin module that builds a new interactor, router and presenter on each injection, and wires the
 * presenter from the other two.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import org.koin.dsl.module

val finishedListFactory = module {

    factory<FinishedListContract.Interactor> {
        FinishedListInteractor(bookmarkRepository = get())
    }

    factory<FinishedListContract.Router> {
        FinishedListRouter(context = get())
    }

    // The view arrives as an injection parameter, which the fragment supplies with
    // parametersOf(this).
    factory<FinishedListContract.Presenter> { (view: FinishedListContract.View) ->
        FinishedListPresenter(view, router = get(), interactor = get())
    }
}
