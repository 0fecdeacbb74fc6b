/*
 * Fills a book card view from book data. setView must run first, because it binds the root whose
 * views prepareBookCard writes to. As a singleton, this holds one binding, so the most recent
 * setView decides which card is filled. prepareBookCard sets the title, ruby and subtitles through
 * the font helper, then shows or hides the author, description and first-appearance views
 * depending on whether each has content.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.View

import com.miderix.aozora.api.api.model.BookInfo

import javax.inject.Inject
import javax.inject.Singleton

import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.ListUtils
import jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding
import jp.garlevio.sys1.aozora.models.AuthorCard

@Singleton
class BookCardHelper
@Inject
constructor() {

    // Calling prepareBookCard before setView throws, since this is still unassigned.
    lateinit var binding: ViewBookCardBinding

    fun setView(root: View) {
        binding = DataBindingUtil.bind(root)
    }

    fun prepareBookCard(info: BookInfo?, bookDescription: String, authorCards: List<AuthorCard>) {
        // info is force-unwrapped, so a null info throws here.
        FontUtils.setIpamTypeface(binding.bookTitle, info!!.itemName)
        FontUtils.setIpamTypeface(binding.titleRuby, info.itemNameRuby)
        FontUtils.setIpamTypeface(binding.subTitle, info.subTitle)
        FontUtils.setIpamTypeface(binding.subTitleRuby, info.subTitleRuby)
        // If head yields no card, the author line is hidden. Otherwise a name X is shown as "X 著".
        val authorCard = ListUtils.head(authorCards)
        if (authorCard != null) {
            binding.authorName.visibility = View.VISIBLE
            FontUtils.setIpamTypeface(binding.authorName, authorCard.name + " 著")
        } else {
            binding.authorName.visibility = View.GONE
        }
        // An empty description hides the view. A non-empty one is shown as plain text without the
        // font helper.
        if (TextUtils.isEmpty(bookDescription)) {
            FontUtils.setIpamTypeface(binding.about, bookDescription)
            binding.about.visibility = View.GONE
        } else {
            binding.about.visibility = View.VISIBLE
            binding.about.text = bookDescription
        }

        // The first-appearance line is shown only when that field is non-empty.
        if (info != null && !TextUtils.isEmpty(info.firstAppearance)) {
            FontUtils.setIpamTypeface(binding.first, info.firstAppearance)
            binding.first.visibility = View.VISIBLE
        } else {
            binding.first.visibility = View.GONE
        }
    }
}
