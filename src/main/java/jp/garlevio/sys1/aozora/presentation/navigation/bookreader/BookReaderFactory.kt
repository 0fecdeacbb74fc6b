/*
 * Registers the book reader's dependencies with Koin. The interactor and router are factories, so
 * each resolution builds new instances. The presenter factory takes the reader activity as a
 * parameter, resolves an interactor and router, and reads the book detail, book info, author card
 * and preview flag from that activity's intent.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.Context
import com.google.gson.Gson
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTxtObservable
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailHelper
import org.koin.core.module.Module
import org.koin.dsl.module

public val bookReaderFactory: Module = module {
    // The interactor gets the text source, renderer repository, bookmark repository and
    // dispatchers through four separate get calls.
    factory<BookReaderContract.Interactor> {
        BookReaderInteractor(
            get<AozoraTxtObservable>(),
            get<VerticalRendererRepository>(),
            get<BookmarkRepository>(),
            get<AppCoroutineDispatchers>()
        )
    }
    factory<BookReaderContract.Router> {
        BookReaderRouter(get<Context>(), get<BookDetailHelper>())
    }
    // The presenter takes the reader activity as parameter and reads the book data from its intent
    factory<BookReaderContract.Presenter> { (activity: BookReaderActivity) ->
        val interactor: BookReaderContract.Interactor = get()
        val router: BookReaderContract.Router = get()
        // The !! throws if the extra is missing, so the activity must always be started with a
        // book detail and author card.
        val detail: BookDetail = activity.intent.getParcelableExtra<BookDetail>(BookReaderActivity.ARGS_BOOK_DETAIL)!!
        // Book info comes as a JSON string under the literal key "bookInfo". When it is absent,
        // Gson returns null for a null input and the !! then throws.
        val info: BookInfo = get<Gson>().fromJson(activity.intent.getStringExtra("bookInfo"), BookInfo::class.java)!!
        val card: AuthorCard = activity.intent.getParcelableExtra<AuthorCard>(BookReaderActivity.ARGS_AUTHOR_CARD)!!
        // When the extra is absent, the reader opens in normal mode, since the default is false.
        val isPreviewMode: Boolean = activity.intent.getBooleanExtra(BookReaderActivity.ARGS_PREVIEW_MODE, false)
        val dispatchers: AppCoroutineDispatchers = get()
        // The arguments are positional, so their order must match the presenter's constructor.
        BookReaderPresenter(interactor, router, detail, info, card, isPreviewMode, dispatchers)
    }
}
