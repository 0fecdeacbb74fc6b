/*
 * Renders one author as a Groupie list row. bind fills the name, reading and book-count views from
 * the held AuthorInfo and applies the default font to each. A tap anywhere on the row hands that
 * same AuthorInfo to onClick, which does nothing by default.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist.item

import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemAuthorBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class AuthorItem(
    private val authorInfo: AuthorInfo,
    val onClick: (AuthorInfo) -> Unit = {},
) : BindableItem<ListitemAuthorBinding>() {
    override fun bind(
        binding: ListitemAuthorBinding,
        position: Int,
    ) {
        binding.text.run {
            text = authorInfo.authorName
            applyDefaultFont()
        }
        binding.text2.run {
            // The count gets the suffix 作品, so a bookCount of 12 shows as 12作品.
            text = "${authorInfo.bookCount}作品"
            applyDefaultFont()
        }
        binding.textRuby.run {
            text = authorInfo.authorNameRuby
            applyDefaultFont()
        }
        binding.root.setOnClickListener { onClick(authorInfo) }
    }

    override fun getLayout(): Int = R.layout.listitem_author
}
