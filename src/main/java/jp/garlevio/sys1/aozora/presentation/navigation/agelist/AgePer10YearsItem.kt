/*
 * Binds one decade of the age list into the shared book row layout, filling rank, decade and work
 * count, hiding the author line and passing the item's entity to the click callback.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.agelist

import android.graphics.Typeface
import android.view.View
import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookBinding
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.common.util.FontUtils

class AgePer10YearsItem(
    val entity: AgeItems,
    val onClick: (AgeItems) -> Unit
) : BindableItem<ListitemBookBinding>() {

    override fun bind(binding: ListitemBookBinding, position: Int) {
        // Position is zero-based, so the first row shows 1.
        binding.no.text = (position + 1).toString()
        // For a year of 1920 the title reads 1920〜1929年代.
        binding.titleText.text = "${entity.year}〜${entity.year + 9}年代"
        binding.subTitleText.text = "${entity.size}作品"

        val authorNameText = binding.authorNameText
        authorNameText.visibility = View.GONE

        binding.root.setOnClickListener { onClick(entity) }

        val context = binding.root.context
        // The font is looked up again on every bind and applied in bold to all three visible
        // texts.
        val font: Typeface = FontUtils.getFont(context, FontUtils.Font.IPA.fileName)

        binding.no.setTypeface(font, Typeface.BOLD)
        binding.titleText.setTypeface(font, Typeface.BOLD)
        binding.subTitleText.setTypeface(font, Typeface.BOLD)
    }

    override fun getLayout(): Int = R.layout.listitem_book

}
