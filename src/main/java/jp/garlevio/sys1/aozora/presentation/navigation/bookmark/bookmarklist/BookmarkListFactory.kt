/*
 * Koin module that builds the bookmark list Interactor, Router and Presenter fresh on each
 * request, and wires each one's dependencies from the graph.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import org.koin.dsl.module

val bookmarkListFactory = module(createdAtStart = false) {
    factory<BookmarkListContract.Interactor> { BookmarkListInteractor(get()) }
    factory<BookmarkListContract.Router> { BookmarkListRouter(get()) }
    // The View is not in the graph, so callers must pass it as a parameter; the fragment passes
    // itself.
    factory<BookmarkListContract.Presenter> { (view: BookmarkListContract.View) ->
        BookmarkListPresenter(view, get(), get())
    }
}
