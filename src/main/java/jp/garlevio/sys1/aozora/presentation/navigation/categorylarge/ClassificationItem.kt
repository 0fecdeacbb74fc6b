/*
 * Renders one large classification as a data-bound Groupie row, reusing the shared book list
 * layout, and passes row taps to the callback supplied at construction.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorylarge

import android.graphics.Typeface
import android.view.View
import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookBinding
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.common.util.FontUtils

/**
 * 大分類分類アイテム
 */
class ClassificationItem(
    val classification: Classification,
    val onClick: (Classification) -> Unit
) : BindableItem<ListitemBookBinding>() {

    override fun bind(binding: ListitemBookBinding, position: Int) {
        binding.apply {
            // The number shown is one-based, so the row at position 0 shows "1".
            no.text = "${position + 1}"
            titleText.text = classification.name
            // The count gets a suffix, so a count of 12 shows "12作品".
            subTitleText.text = "${classification.count}作品"
            // 著者名は非表示
            authorNameText.visibility = View.GONE

            // The listener is set again on every bind, so a recycled view always reports the
            // classification of the item now bound to it.
            root.setOnClickListener { onClick(classification) }

            // The font is looked up on each bind and applied in bold to the three visible texts
            // only.
            FontUtils.getFont(root.context, FontUtils.Font.IPA.fileName).let {
                no.setTypeface(it, Typeface.BOLD)
                titleText.setTypeface(it, Typeface.BOLD)
                subTitleText.setTypeface(it, Typeface.BOLD)
            }
        }
    }

    override fun getLayout() = R.layout.listitem_book
}
