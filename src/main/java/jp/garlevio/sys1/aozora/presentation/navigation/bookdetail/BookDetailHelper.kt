/*
 * Builds and launches the share and impression-editing intents for a book. Both start activities
 * with FLAG_ACTIVITY_NEW_TASK, so they can be launched from a context that is not an Activity.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import android.content.Context
import android.content.Intent
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity

class BookDetailHelper(
    private val analyticsMaster: AnalyticsMaster
) {

    /**
     * Sends a share analytics event on every call, so building the message counts as a share
     * before the send screen even opens.
     */
    private fun buildShareMessage(bookInfo: BookInfo, bookDetail: BookDetail): String {
        analyticsMaster.sendShare()

        return StringBuilder().run {
            val author = bookDetail.authorCards.firstOrNull()

            append("「")
            append(bookDetail.title)
            // With title X and author Y the text starts 「X(Y)」; only the first author is named,
            // and none at all if the list is empty.
            if (author != null) {
                append("(")
                append(author.name)
                append(")")
            }
            append("」")

            // The link follows 」 directly with no space, and a single space then separates it from
            // the hashtag.
            append("https://books-viewer.example/books/" + bookInfo.itemId)
            append(" ")
            append("#aozora_bunko_viewer")

            toString()
        }
    }

    fun openImpression(context: Context, bookInfo: BookInfo, bookDetail: BookDetail) {
        val intent = EditImpressionActivity.createIntent(
            context,
            bookInfo,
            bookDetail.authorCards,
            bookDetail.bookDescription
        )
        // as share does: the reader's router holds the application context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun share(
        context: Context,
        bookInfo: BookInfo,
        bookDetail: BookDetail
    ) {
        val message = buildShareMessage(bookInfo, bookDetail)
        context.startActivity(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

}
