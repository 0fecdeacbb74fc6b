/*
 * Opens the detail screen for a chosen book by starting BookDetailActivity with an intent built
 * from the stored context and the book's bookmarkUrl.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import android.content.Context

import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity

class BookListRouter constructor(val context: Context) : BookListContract.Router {


    override fun openBookDetail(book: BookInfo) {
        context.startActivity(BookDetailActivity.createIntent(
                context,
                book.bookmarkUrl)
        )
    }
}
