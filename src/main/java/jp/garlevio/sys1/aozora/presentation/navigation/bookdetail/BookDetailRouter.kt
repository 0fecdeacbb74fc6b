/*
 * Turns the presenter's share request into a call on BookDetailHelper, passing the Context given
 * at construction with the book info and detail.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import android.content.Context

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo

class BookDetailRouter(
        val context: Context,
        val bookReaderHelper: BookDetailHelper
) : BookDetailContract.Router {
    override fun openShare(bookInfo: BookInfo, bookDetail: BookDetail) {
        bookReaderHelper.share(context, bookInfo = bookInfo, bookDetail = bookDetail)
    }
}
