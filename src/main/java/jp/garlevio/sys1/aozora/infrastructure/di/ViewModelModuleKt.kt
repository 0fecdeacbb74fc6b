/*
 * Declares with Koin's DSL how each screen's ViewModel is built. Each viewModel block is a factory
 * that Koin runs when an Android ViewModel owner first asks for that type. Each get() call
 * resolves one constructor argument from the same Koin graph, chosen by that parameter's type.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be loaded into Koin together with modules that declare every type the get()
 * calls ask for. If one is absent, Koin throws when that ViewModel is first requested, not when
 * the app starts.
 */
val viewModelModule = module {
    viewModel {
        // Ten get() calls fill the ten constructor parameters in order, and each is typed by the
        // parameter it lands in.
        jp.garlevio.sys1.aozora.presentation.navigation.main.MainViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultViewModel(
            get(),
            get()
        )
    }

    // The owner's ViewModelStore keeps the instance this block returns, so the factory runs once
    // per owner and not again after a configuration change.
    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.age.AgeViewModel(get())
    }
    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.agelist.AgeListViewModel(get())
    }
    viewModel {
        jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsViewModel(get())
    }
    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books.SmallCategoryBookViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle.MiddleCategoryViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.categorylarge.LargeCategoryViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.age.books.AgeBookViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem.NewItemListViewModel(get(), get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend.Recommend50ViewModel(get(), get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression.NewImpressionListViewModel(get())
    }

    viewModel {
        jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist.AuthorListViewModel(get())
    }

    viewModel {
        // Three arguments, each resolved separately by its parameter type.
        jp.garlevio.sys1.aozora.presentation.navigation.AozoraViwerViewModel(get(), get(), get())
    }
}
