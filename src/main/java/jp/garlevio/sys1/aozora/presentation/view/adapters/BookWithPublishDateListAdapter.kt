/*
 * Lists books, each with its publish date, read time and bookmark mark, with ad rows between them
 * and a footer that loads more pages, all on top of HeaderAdapter. Each Contents row carries
 * either a book or an ad. getViewTypeForItem and onCreateItemViewHolder pick the layout to match.
 * When the footer is bound it calls the footer callback unless an error is on show. onError sets
 * the error flag and rebinds the last row, and onSuccess clears the flag, so the next footer bind
 * loads again.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.databinding.ListitemRectangleAdBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.BookInfoWithBookmarked
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.view.helper.ListViewFooterHelper

class BookWithPublishDateListAdapter : HeaderAdapter<BookWithPublishDateListAdapter.Holder, BookWithPublishDateListAdapter.Contents, String, () -> Unit>() {

    /**
     * A row is meant to hold one of the two: getViewTypeForItem looks at adHolder, while
     * onBindItemViewHolder uses bookInfoHolder first.
     */
    data class Contents(
            val bookInfoHolder: BookInfoHolder? = null,
            var adHolder: AdManager.AdViewHolder? = null)

    /**
     * index is shown as the row number text.
     */
    data class BookInfoHolder(val index: Int, val bookInfoWithBookmarked: BookInfoWithBookmarked)

    companion object {
        /**
         * Book rows use view type 1. onCreateItemViewHolder treats any type other than 1 as an ad.
         */
        val TYPE_AD = 3
    }

    /**
     * Called with the tapped book. The default does nothing.
     */
    var onClick: (BookInfo) -> Unit = {}

    /**
     * While this is true, binding the footer shows the error view instead of calling the footer
     * callback.
     */
    var isFooterError = false

    /**
     * Rebinds itemCount - 1, the position the footer is expected to hold, so the error shows at
     * once.
     */
    fun onError() {
        isFooterError = true
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Only clears the flag and does not rebind. The footer picks up the change the next time it is
     * bound.
     */
    fun onSuccess() {
        isFooterError = false
    }

    /**
     * Sets bold IPA on six text views. It runs once per holder at creation, not on every bind.
     */
    fun setFont(binding: ListitemBookItemBinding) {
        with(binding.root.context) {
            val ipa = FontUtils.getFont(this, FontUtils.Font.IPA.fileName)
            binding.no.setTypeface(ipa, Typeface.BOLD)
            binding.authorNameText.setTypeface(ipa, Typeface.BOLD)
            binding.publishDate.setTypeface(ipa, Typeface.BOLD)
            binding.readTime.setTypeface(ipa, Typeface.BOLD)
            binding.subTitleText.setTypeface(ipa, Typeface.BOLD)
            binding.titleText.setTypeface(ipa, Typeface.BOLD)
        }
    }

    override fun getViewTypeForItem(position: Int): Int {
        return if (items[position].adHolder != null) TYPE_AD else 1
    }

    override fun onBindHeaderViewHolder(holder: Holder, position: Int) {
    }

    /**
     * Retry is always wired to the footer callback. If the helper is still showing an error from
     * an earlier failure, rebinding does not call the callback again, so loading waits for the
     * user to retry.
     */
    override fun onBindFooterViewHolder(holder: Holder, position: Int) {
        footer?.let { footer ->
            holder.footerHelper.onRetry = footer
            if (isFooterError) {
                holder.footerHelper.showError()
            } else if (!holder.footerHelper.isShowError) {
                footer.invoke()
            }
        }
    }

    /**
     * The run block returns the Unit of setOnClickListener, which is never null, so the ad branch
     * after ?: runs only when bookInfoHolder is null.
     */
    override fun onBindItemViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        item.bookInfoHolder?.run {
            val bookInfo = bookInfoWithBookmarked.bookInfo

            holder.itemBinding.no.text = index.toString()
            holder.itemBinding.titleText.text = bookInfo.itemName
            // A subtitle that is null or empty hides the view, so no blank line is left.
            if (TextUtils.isEmpty(bookInfo.subTitle)) {
                holder.itemBinding.subTitleText.visibility = View.GONE
            } else {
                holder.itemBinding.subTitleText.visibility = View.VISIBLE
                holder.itemBinding.subTitleText.text = bookInfo.subTitle
            }
            holder.itemBinding.authorNameText.text = bookInfo.authorName()
            holder.itemBinding.isBookmark.visibility = if (bookInfoWithBookmarked.isBookmarked) View.VISIBLE else View.GONE

            // 分量
            val readTime = bookInfo.readTime
            // A read time of zero or less hides the label.
            if (readTime > 0) {
                holder.itemBinding.readTime.visibility = View.VISIBLE
                holder.itemBinding.readTime.text = "分量：約" + TimeUtils.toString(readTime)
            } else {
                holder.itemBinding.readTime.visibility = View.GONE
            }

            // 公開日
            val publishDate = bookInfo.publishDate
            if (!TextUtils.isEmpty(publishDate)) {
                holder.itemBinding.publishDate.visibility = View.VISIBLE

                // A yyyy-MM-dd string is parsed and then written in the year/month/day pattern
                // with kanji separators.
                val parsedDate = DateUtils.parse("yyyy-MM-dd", publishDate)
                val formattedDate = DateUtils.format("yyyy年MM月dd日", parsedDate)

                holder.itemBinding.publishDate.text = ("公開日:$formattedDate")
            } else {
                holder.itemBinding.publishDate.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled holder always reports its
            // current book.
            holder.itemBinding.cardContainer.setOnClickListener {
                onClick(bookInfo)
            }
        } ?: item.adHolder?.let { adHolder ->
            adHolder.appendIfNeeded(holder.adBinding.content)
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup,
                                          viewType: Int): Holder {
        // This adapter never creates a header view.
        throw UnsupportedOperationException()
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup,
                                          viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listview_footer, parent, false)
        return Holder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_book_item, parent, false)
            val holder = Holder(view)
            setFont(holder.itemBinding)
            return holder
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_rectangle_ad, parent, false)
            return Holder(view)
        }
    }

    /**
     * One holder type serves the book, ad and footer layouts. Each lazy property binds only on
     * first access, so only the one that matches the inflated layout is used.
     */
    class Holder(view: View)
        : RecyclerView.ViewHolder(view) {

        val itemBinding: ListitemBookItemBinding by lazy { DataBindingUtil.bind<ListitemBookItemBinding>(view)!! }
        val adBinding: ListitemRectangleAdBinding by lazy { DataBindingUtil.bind<ListitemRectangleAdBinding>(view)!! }
        val footerHelper: ListViewFooterHelper by lazy { ListViewFooterHelper(view) }
    }
}
