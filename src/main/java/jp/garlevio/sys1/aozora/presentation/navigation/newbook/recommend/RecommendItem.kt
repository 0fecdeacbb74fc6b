/*
 * Groupie list row that draws one RecommendBookModel into the recommended-book layout. It fills in
 * rank, title, ruby, author, reading time in minutes and subtitle, sends a tap on the row to
 * onClick with the BookInfo, applies the default font and shows or hides the bookmark mark. The
 * rank comes from the index given at construction, not from Groupie's position argument.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend

import android.view.View

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemRecommendedBookBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class RecommendItem(
    private val index: Int,
    private val model: RecommendBookModel,
    private val onClick: (BookInfo) -> Unit
) : BindableItem<ListitemRecommendedBookBinding>() {
    override fun bind(binding: ListitemRecommendedBookBinding, position: Int) {
        // The rank is one-based, so index 0 shows "1".
        binding.no.text = (index + 1).toString()
        binding.titleText.text = model.recommendBook.itemName
        binding.titleRubyText.text = model.recommendBook.itemNameRuby
        binding.authorNameText.text = model.recommendBook.authorName()
        binding.amount.text = "分量：約${model.recommendBook.readTime}分"

        // Both branches set visibility because a bound view can be reused, so a subtitle hidden
        // for one row must be shown again for the next.
        if (model.recommendBook.subTitle.isNotEmpty()) {
            binding.subTitleText.visibility = View.VISIBLE
            binding.subTitleText.text = model.recommendBook.subTitle
        } else {
            binding.subTitleText.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            onClick.invoke(model.recommendBook)
        }

        binding.no.applyDefaultFont()
        binding.titleText.applyDefaultFont()
        binding.authorNameText.applyDefaultFont()
        binding.titleRubyText.applyDefaultFont()
        binding.amount.applyDefaultFont()
        binding.subTitleText.applyDefaultFont()

        if (model.isBookmarked) {
            binding.isBookmark.visibility = View.VISIBLE
        } else {
            binding.isBookmark.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.listitem_recommended_book
    }
}
