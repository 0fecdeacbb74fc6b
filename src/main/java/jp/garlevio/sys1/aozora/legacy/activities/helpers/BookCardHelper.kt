/*
 * Fills a book card binding from one book's data. The title, ruby and subtitle views are always
 * set. The author name, description and first-appearance views are each shown or hidden depending
 * on whether they have content.
 */
package jp.garlevio.sys1.aozora.legacy.activities.helpers

import android.text.TextUtils
import android.view.View
import jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard

class BookCardHelper {
    fun prepareBookCard(binding: ViewBookCardBinding, bookInfo: BookInfo, bookDescription: String, authorCards: List<AuthorCard>) {
        FontUtils.setIpamTypeface(binding.bookTitle, bookInfo.itemName)
        FontUtils.setIpamTypeface(binding.titleRuby, bookInfo.itemNameRuby)
        FontUtils.setIpamTypeface(binding.subTitle, bookInfo.subTitle)
        FontUtils.setIpamTypeface(binding.subTitleRuby, bookInfo.subTitleRuby)
        // Only the first author card is used, with 著 appended to its name; when there is no first
        // card, the author line is hidden.
        authorCards.firstOrNull()?.let {
            binding.authorName.visibility = View.VISIBLE
            FontUtils.setIpamTypeface(binding.authorName, "${it.name} 著")
        } ?: binding.authorName.apply {
            visibility = View.GONE
        }
        // TextUtils.isEmpty treats null and "" alike: an empty description hides the about view,
        // while a non-empty one is set as plain text.
        if (TextUtils.isEmpty(bookDescription)) {
            FontUtils.setIpamTypeface(binding.about, bookDescription)
            binding.about.visibility = View.GONE
        } else {
            binding.about.text = bookDescription
        }
        if (!TextUtils.isEmpty(bookInfo.firstAppearance)) {
            FontUtils.setIpamTypeface(binding.first, bookInfo.firstAppearance)
            binding.first.visibility = View.VISIBLE
        } else {
            binding.first.visibility = View.GONE
        }
    }
}
