/*
 * A Groupie row for a book card. Binding is handed to the binding's bind extension with the book,
 * the description and the author cards given to the constructor.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.activities.helpers.bind
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard

class BookCardItem(
  val book: BookInfo,
  val description: String,
  val authors: List<AuthorCard>,
) :
  BindableItem<ViewBookCardBinding>() {
  override fun bind(binding: ViewBookCardBinding, position: Int) {
    binding.bind(book, description, authors)
  }

  override fun getLayout(): Int = R.layout.view_book_card

}
