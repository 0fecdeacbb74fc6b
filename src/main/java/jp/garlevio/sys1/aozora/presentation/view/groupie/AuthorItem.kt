/*
 * A Groupie row for one author that shows the name, the ruby and the number of works, each in the
 * default font. Tapping the row passes the same AuthorInfo to onClick.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemAuthorBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class AuthorItem(
  val authorInfo: AuthorInfo,
  val onClick: (AuthorInfo) -> Unit,
) : BindableItem<ListitemAuthorBinding>() {
  override fun bind(binding: ListitemAuthorBinding, position: Int) {
    binding.text.text = authorInfo.authorName
    binding.text.applyDefaultFont()

    // The count is followed by a suffix, so a bookCount of 12 shows as "12作品".
    binding.text2.text = "${authorInfo.bookCount}作品"
    binding.text2.applyDefaultFont()

    binding.textRuby.text = authorInfo.authorNameRuby
    binding.textRuby.applyDefaultFont()

    binding.root.setOnClickListener { onClick(authorInfo) }
  }

  override fun getLayout(): Int = R.layout.listitem_author

}
