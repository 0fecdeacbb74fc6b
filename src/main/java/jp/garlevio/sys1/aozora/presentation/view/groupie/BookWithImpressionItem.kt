/*
 * Binds one book, and optionally one reader impression of it, into a list row for a Groupie
 * adapter. Each bind fills the title, ruby, subtitle, first-appearance, reading-time and
 * publish-date views, and hides any view whose source value is empty. It then starts a coroutine
 * on the main thread that asks the bookmark repository whether the book is bookmarked. The item
 * itself is the coroutine scope, so all of its binds share one Job. Clicking the row passes the
 * bound BookInfo to onClick.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import android.text.TextUtils
import android.view.View
import com.xwray.groupie.databinding.BindableItem
import java.util.Date
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookWithImpressionBinding
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.truncate
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionViewAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class BookWithImpressionItem(
    val index: Int,
    val bookWithImpression: BookInfoWithImpression,
    val bookmarkRepository: BookmarkRepository,
    var showImpression: Boolean,
    val onClick: (bookInfo: BookInfo) -> Unit = {}
) : BindableItem<ListitemBookWithImpressionBinding>(), CoroutineScope {
    // One Job lives as long as the item. Bind cancels only its children, so the Job stays active
    // and each later bind can still launch a lookup.
    private val job: Job = Job()
    // Adding Dispatchers.Main runs each launched block on the main thread, so the bookmark result
    // can be written to views directly.
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    companion object {
        const val PER_PAGE = 20
    }

    override fun getLayout(): Int = R.layout.listitem_book_with_impression

    override fun bind(binding: ListitemBookWithImpressionBinding, position: Int) {
        val bookInfo = bookWithImpression.bookInfo
        binding.titleText.text = bookInfo.itemName
        binding.titleText.applyDefaultFont()
        binding.titleRubyText.text = bookInfo.itemNameRuby
        binding.titleRubyText.applyDefaultFont()

        // 副題
        if (TextUtils.isEmpty(bookInfo.subTitle)) {
            binding.subTitleText.visibility = View.GONE
        } else {
            binding.subTitleText.visibility = View.VISIBLE
            binding.subTitleText.text = bookInfo.subTitle
            binding.subTitleText.applyDefaultFont()
        }

        // 初出
        binding.firstAppearance.visibility = if (bookInfo.firstAppearance.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.firstAppearance.applyDefaultFont()
        bookInfo.firstAppearance?.takeIf { it.isNotEmpty() }?.let {
            // Only the text before the first "<br>" is shown, so "A<br>B" becomes "初出：A". A value
            // with no "<br>" is kept whole.
            binding.firstAppearance.text = "初出：${it.split("<br>")[0]}"
        }

        // ブックマーク
        coroutineContext.cancelChildren()
        binding.isBookmark.tag = this
        // A rebind first cancels the earlier lookup, and a result is applied only while this item
        // still owns the view, so a late result for a previous book cannot set the bookmark mark
        // on this reused view.
        launch {
            try {
                val isBookmark = bookmarkRepository.isBookmark(bookInfo.bookmarkUrl)
                if (binding.isBookmark.tag !== this@BookWithImpressionItem) return@launch
                if (isBookmark) {
                    binding.isBookmark.visibility = View.VISIBLE
                } else {
                    binding.isBookmark.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // 分量
        if (bookInfo.readTime > 0) {
            binding.readTime.visibility = View.VISIBLE
            binding.readTime.text = "分量：約${TimeUtils.toString(bookInfo.readTime)}"
            binding.readTime.applyDefaultFont()
        } else {
            binding.readTime.visibility = View.GONE
        }

        // 公開日
        if (bookInfo.publishDate.isNotEmpty()) {
            binding.publishDate.visibility = View.VISIBLE
            // The stored value is parsed with the hyphenated year-month-day pattern and shown
            // again with the Japanese year, month and day pattern.
            binding.publishDate.text = "公開日:" + DateUtils.format("yyyy年MM月dd日", DateUtils.parse("yyyy-MM-dd", bookInfo.publishDate))
            binding.publishDate.applyDefaultFont()
        } else {
            binding.publishDate.visibility = View.GONE
        }

        // クリック
        binding.root.setOnClickListener { onClick(bookInfo) }

        // 感想
        binding.impressionLayout.visibility = View.GONE
        if (showImpression) {
            // Picks the most recently created impression among those not flagged as spoilers. A
            // null list, or one left empty after filtering, keeps the section hidden.
            bookWithImpression.impressions
                ?.filter { it.isSpoiler == false }
                ?.sortedByDescending { it.createdAt }
                ?.firstOrNull()?.let { impression ->
                    binding.impressionLayout.visibility = View.VISIBLE
                    binding.rating.rating = impression.rate.toFloat()
                    binding.impressionPublishDate.text =
                        "更新日:" + ImpressionViewAdapter.PUBLISH_DATE.format(Date(impression.updatedAt))
                    // The body is cut to 100 characters through truncate, with "..." as its
                    // marker.
                    binding.body.text = impression.description.truncate(100, "...")

                    binding.nickName.text = impression.nickName + "さんの感想"
                    binding.impressionContainer.visibility = View.VISIBLE

                    // The more button appears only past 100 characters: a 100-character
                    // description shows none, while a 101-character one shows it. Tapping the
                    // button puts back the full description and hides the button.
                    if (impression.description.length > 100) {
                        binding.openImpressionMore.visibility = View.VISIBLE
                        binding.openImpressionMore.setOnClickListener {
                            binding.body.text = impression.description
                            binding.openImpressionMore.visibility = View.GONE
                        }
                    } else {
                        binding.openImpressionMore.visibility = View.GONE
                    }
                    // ネタバレ
                    if (impression.isSpoiler) {
                        binding.isSpoiler.visibility = View.VISIBLE
                        binding.openSpoilerImpressionContainer.visibility = View.VISIBLE
                        binding.openSpoilerImpression.visibility = View.VISIBLE
                        binding.impressionContainer.visibility = View.GONE
                        binding.openSpoilerImpression.setOnClickListener {
                            binding.openSpoilerImpression.visibility = View.GONE
                            binding.impressionContainer.visibility = View.VISIBLE
                        }
                    } else {
                        binding.isSpoiler.visibility = View.GONE
                        binding.openSpoilerImpression.visibility = View.GONE
                        binding.openSpoilerImpressionContainer.visibility = View.GONE
                    }
                }
        }
    }
}
