/*
 * Sends the reader's share and write-impression actions to the book detail helper, passing along
 * the context given at construction with the book info and detail.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.Context
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailHelper

class BookReaderRouter(
    val context: Context,
    val bookReaderHelper: BookDetailHelper
) : BookReaderContract.Router {

    override fun openShare(bookInfo: BookInfo, bookDetail: BookDetail) {
        bookReaderHelper.share(context, bookInfo, bookDetail)
    }

    override fun openWriteImpression(bookInfo: BookInfo, bookDetail: BookDetail) {
        bookReaderHelper.openImpression(context, bookInfo, bookDetail)
    }
}
