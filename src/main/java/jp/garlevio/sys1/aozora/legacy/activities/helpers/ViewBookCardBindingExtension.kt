/*
 * Fills a book card binding from a BookInfo, a description and author cards, writing each text
 * through FontUtils.setIpamTypeface. Title, subtitle and their ruby views are always set. The
 * author, description and first-appearance views are shown or hidden depending on whether their
 * data is present.
 */
package jp.garlevio.sys1.aozora.legacy.activities.helpers

import android.text.TextUtils
import androidx.core.view.isVisible

import jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard

fun ViewBookCardBinding.bind(
    bookInfo: BookInfo,
    bookDescription: String,
    authorCards: List<AuthorCard>
) {

    FontUtils.setIpamTypeface(bookTitle, bookInfo.itemName)
    FontUtils.setIpamTypeface(titleRuby, bookInfo.itemNameRuby)
    FontUtils.setIpamTypeface(subTitle, bookInfo.subTitle)
    FontUtils.setIpamTypeface(subTitleRuby, bookInfo.subTitleRuby)


    // Only the first author is shown, with a suffix appended; an empty list hides the author view.
    val authorCard = authorCards.firstOrNull()

    if (authorCard != null) {
        authorName.isVisible = true
        FontUtils.setIpamTypeface(authorName, authorCard.name + " 著")
    } else {
        authorName.isVisible = false
    }

    // An empty description is still written into about, but the view is hidden.
    if (TextUtils.isEmpty(bookDescription)) Unit.also {
        FontUtils.setIpamTypeface(about, bookDescription)
        about.isVisible = false
    } else Unit.also {
        FontUtils.setIpamTypeface(about, bookDescription)
        about.isVisible = true
    }


    // When the first appearance is empty, the view is hidden without updating its text, so it
    // keeps whatever it held before.
    if (!TextUtils.isEmpty(bookInfo.firstAppearance)) Unit.also {
        FontUtils.setIpamTypeface(first, bookInfo.firstAppearance)
        first.isVisible = true
    } else Unit.also { first.isVisible = false }

}
