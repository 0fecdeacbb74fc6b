package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory builds a new instance per lookup, so every fragment gets its own interactor, router
 * and presenter.
 */
val bookListFactory: Module = module {
  factory<BookListContract.Interactor> {
    BookListInteractor(get())
  }
  factory<BookListContract.Router> {
    BookListRouter(get())
  }
  // The view is passed in as the first injection parameter
  factory<BookListContract.Presenter> { param ->
    BookListPresenter(param.get(), get(), get(), get(), get(), get())
  }
}
