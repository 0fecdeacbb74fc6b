/*
 * Opens the book detail screen for a bookmark's url by starting BookDetailActivity from the given
 * context.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import android.content.Context

import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity

class BookmarkListRouter(val context: Context) : BookmarkListContract.Router {
    override fun openBookDetail(url: String) {
        context.startActivity(BookDetailActivity.createIntent(context, url))
    }
}
