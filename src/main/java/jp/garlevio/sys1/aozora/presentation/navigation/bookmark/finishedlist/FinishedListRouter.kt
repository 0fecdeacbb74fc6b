/*
 * Handles navigation for the finished list by starting the book detail activity for a bookmark's
 * URL through the injected Context.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import android.content.Context

import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity

class FinishedListRouter(
        private val context: Context
) : FinishedListContract.Router {

    override fun openBookDetail(url: String) =
            context.startActivity(BookDetailActivity.createIntent(context, url))
}
