/*
 * Groupie card that shows a Wikipedia caption built from the age's year and, when tapped, opens
 * that year's page through Util.openUrl with the stored Context.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age.books

import android.content.Context
import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.CardWikipediaWithMarginBinding
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class AgeWikipediaItem(
    val context: Context,
    val age: AgeItems
) : BindableItem<CardWikipediaWithMarginBinding>() {

    override fun bind(binding: CardWikipediaWithMarginBinding, position: Int) {
        val v = binding.text
        v.text = "Wikipedia: ${age.year}年のできごと"
        binding.text.applyDefaultFont()
        // The listener is on the root view, so the whole card is clickable, not just the text.
        binding.root.setOnClickListener {
            Util.openUrl(context, "https://ja.wikipedia.org/wiki/${age.year}%E5%B9%B4")
        }
    }

    override fun getLayout(): Int = R.layout.card_wikipedia_with_margin
}
