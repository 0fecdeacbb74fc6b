/*
 * Declares the four roles of the book detail screen: the presenter drives loading and sharing, the
 * interactor fetches data, the view renders it and the router opens the share screen.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

interface BookDetailContract {

    interface Interactor {
        suspend fun loadBookDetail(bookId: String): BookDetail
        suspend fun loadBookInfo(bookId: String): BookInfo
        suspend fun loadBookmark(bookId: String): Bookmark?
        suspend fun loadImpression(info: BookInfo): ImpressionPage
        /**
         * Impression and summary loads take a BookInfo, so loadBookInfo has to succeed before
         * them; the bookmark and summary loads may yield null.
         */
        suspend fun loadSummary(info: BookInfo): Summary?
    }

    interface View {
        fun showContent(viewModel: BookDetailViewModel)
        fun showProgress()
        fun showImpression(viewModel: BookDetailViewModel)
        fun showError(e: Exception)
    }

    interface Presenter {
        fun loadBookDetail(bookId: String)
        fun onClickShare()
        fun onPause()
    }

    interface Router {
        fun openShare(bookInfo: BookInfo, bookDetail: BookDetail)
    }
}
