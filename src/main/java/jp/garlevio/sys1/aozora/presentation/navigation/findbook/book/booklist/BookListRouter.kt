/*
 * Opens the book detail screen by starting BookDetailActivity from the held context with the
 * book's bookmark URL.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import android.content.Context
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity

class BookListRouter(val context: Context) : BookListContract.Router {
    override fun openBookDetail(book: BookInfo) {
        context.startActivity(BookDetailActivity.createIntent(context, book.bookmarkUrl))
    }
}
