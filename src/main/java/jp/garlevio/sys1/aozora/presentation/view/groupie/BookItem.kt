/*
 * A numbered list row for one book, showing the title, an optional subtitle and author name, the
 * reading time, and either the first appearance or the publish date. The item is its own
 * CoroutineScope on the main dispatcher. Each bind cancels that scope's earlier children and tags
 * the bookmark view with this item before looking up the bookmark state in the background, so a
 * result that arrives after the view has been bound to another item is dropped.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import android.text.TextUtils
import android.view.View

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class BookItem(
  val index: Int,
  val book: BookInfo,
  val bookmarkRepository: BookmarkRepository,
  val showAuthorName: Boolean = true,
  val showFirstAppearance: Boolean = false,
  val onClick: (BookInfo) -> Unit = {},
) : BindableItem<ListitemBookItemBinding>(),
    CoroutineScope {

  override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

  override fun bind(binding: ListitemBookItemBinding, position: Int) {
    binding.apply {
      with(book) {
        // No
        no.text = "${index + 1}"
        no.applyDefaultFont()

        // タイトル
        titleText.text = this.itemName
        titleText.applyDefaultFont()
        // サブタイトル
        if (TextUtils.isEmpty(book.subTitle)) {
          subTitleText.visibility = View.GONE
        } else {
          subTitleText.visibility = View.VISIBLE
          subTitleText.text = book.subTitle
          subTitleText.applyDefaultFont()
        }

        // Cancels a lookup that is still running from an earlier bind of this item before a new
        // one starts.
        coroutineContext.cancelChildren()
        isBookmark.tag = this@BookItem
        launch {
          try {
            // ブックマーク
            val bookmarked = bookmarkRepository.isBookmark(url = bookmarkUrl)
            // A recycled view may by now be tagged with another item, and in that case this result
            // no longer applies to it.
            if (isBookmark.tag !== this@BookItem) return@launch
            if (bookmarked) {
              isBookmark.visibility = View.VISIBLE
            } else {
              isBookmark.visibility = View.GONE
            }
          } catch (_: Exception) {
          }
        }

        // When this is false, the author name view is left untouched.
        if (showAuthorName) {
          authorNameText.text = book.authorLastName + book.authorFirstName
          authorNameText.applyDefaultFont()
        }

        if (readTime > 0) {
          // Inside with(book), readTime and publishDate refer to the book's fields, so this@apply
          // is needed to reach the binding's views with the same names.
          this@apply.readTime.visibility = View.VISIBLE
          val time = TimeUtils.toString(readTime)
          this@apply.readTime.text = "分量：約$time"
          this@apply.readTime.applyDefaultFont()
        } else {
          this@apply.readTime.visibility = View.GONE
        }

        if (showFirstAppearance) {
          val firstAppearance = book.firstAppearance
          if (firstAppearance.isNotEmpty()) {
            this@apply.publishDate.visibility = View.VISIBLE
            this@apply.publishDate.text = "初出:$firstAppearance"
            this@apply.publishDate.applyDefaultFont()
          } else {
            this@apply.publishDate.visibility = View.GONE
          }
        } else {
          // The date is read as yyyy-MM-dd and shown in Japanese form, so "2020-03-05" becomes
          // "公開日:2020年03月05日".
          if (publishDate.isNotEmpty()) {
            this@apply.publishDate.visibility = View.VISIBLE
            this@apply.publishDate.text =
              "公開日:${
                DateUtils.format(
                  "yyyy年MM月dd日",
                  DateUtils.parse("yyyy-MM-dd", publishDate)
                )
              }"
            this@apply.publishDate.applyDefaultFont()
          } else {
            this@apply.publishDate.visibility = View.GONE
          }
        }
        this@apply.root.setOnClickListener { onClick(book) }
      }
    }
  }

  override fun getLayout(): Int = R.layout.listitem_book_item

  companion object {
    const val PER_PAGE = 20
  }

}
