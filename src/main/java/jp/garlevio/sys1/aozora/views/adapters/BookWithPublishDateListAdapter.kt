/*
 * Fills a RecyclerView with numbered book cards mixed with ad slots, and ends the list with a
 * footer that loads more or shows a retry error. Each entry in items is a Contents.
 * getViewTypeForItem picks the row type from that entry, and onCreateItemViewHolder inflates the
 * matching layout. onBindItemViewHolder then fills in the card or hands over the ad container.
 * Binding the footer runs the footer callback, unless onError has set isFooterError, in which case
 * the footer shows its error view instead.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miderix.aozora.api.api.model.BookInfo

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding
import jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding
import jp.garlevio.sys1.aozora.models.proxy.BookInfoProxy
import jp.garlevio.sys1.aozora.util.BookmarkUtils
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.util.TimeUtils
import jp.garlevio.sys1.aozora.views.helper.ListViewFooterHelper

/**
 * The footer value is the () -> Unit callback that runs when the footer is bound or retried.
 */
class BookWithPublishDateListAdapter @Inject constructor() : HeaderAdapter<BookWithPublishDateListAdapter.Holder,
        BookWithPublishDateListAdapter.Contents, String, () -> Unit>() {
    companion object {
        val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        /**
         * Row type for ad entries, returned by getViewTypeForItem next to HeaderAdapter.TYPE_ITEM.
         */
        val TYPE_AD = 3
    }

    /**
     * index is the number shown in the row's no field, separate from the list position because ad
     * entries also take positions.
     */
    data class BookInfoHolder(val index: Int, val bookInfo: BookInfo)

    /**
     * An entry should hold only one of the two, since the view type is chosen from adHolder while
     * binding checks bookInfoHolder first.
     */
    data class Contents(val bookInfoHolder: BookInfoHolder? = null,
                        var adHolder: AdManager.AdViewHolder? = null)

    /**
     * Only the binding or helper that matches viewType is set, and reading any other lateinit
     * field throws UninitializedPropertyAccessException.
     */
    class Holder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        lateinit var itemBinding: ListitemBookWithPublishDateItemBinding
        lateinit var adBinding: ListitemBookWithPublishDateAdBinding
        lateinit var footerHelper: ListViewFooterHelper

        init {
            if (viewType == HeaderAdapter.TYPE_ITEM) {
                itemBinding = DataBindingUtil.bind(view)

            } else if (viewType == TYPE_AD) {
                adBinding = DataBindingUtil.bind(view)

            } else if (viewType == HeaderAdapter.TYPE_FOOTER) {
                footerHelper = ListViewFooterHelper(view)
            }
        }
    }

    /**
     * Set by member injection after construction; it must be in place before the first book row is
     * bound.
     */
    @Inject lateinit var bookmarkUtils: BookmarkUtils
    var onClick: (BookInfo) -> Unit = {}

    /**
     * Set by onError and cleared by onSuccess; it decides whether a footer bind shows the error or
     * starts loading.
     */
    var isFooterError: Boolean = false

    /**
     * An entry with an ad holder becomes TYPE_AD; every other entry, including one with neither
     * holder, is a book row.
     */
    override fun getViewTypeForItem(position: Int): Int {
        val item = items[position]
        return if (item.adHolder != null) {
            TYPE_AD
        } else {
            HeaderAdapter.TYPE_ITEM
        }
    }

    /**
     * This adapter has no header rows, so creating one throws.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): Holder {
        throw UnsupportedOperationException()
    }

    /**
     * Any type other than TYPE_ITEM gets the ad layout; fonts are set once here instead of on
     * every bind.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return if (viewType == HeaderAdapter.TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_book_with_publish_date_item, parent, false)
            Holder(view, viewType).apply {
                setFont(this.itemBinding)
            }
        } else {
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_book_with_publish_date_ad, parent, false), viewType)
        }
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_list_view_footer, parent, false), viewType)
    }

    override fun onBindHeaderViewHolder(holder: Holder, position: Int) {
    }

    /**
     * Rows are recycled, so each optional label is explicitly shown or hidden on every bind to
     * clear what the last entry left.
     */
    override fun onBindItemViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val bookInfoHolder = item.bookInfoHolder
        if (bookInfoHolder != null) {
            val bookInfo = bookInfoHolder.bookInfo
            val bookInfoProxy = BookInfoProxy.obtain(bookInfo)
            holder.itemBinding.no.text = bookInfoHolder.index.toString()
            holder.itemBinding.titleText.text = bookInfoProxy.itemName

            // subTitle
            if (TextUtils.isEmpty(bookInfoProxy.subTitle)) {
                holder.itemBinding.subTitleText.visibility = View.GONE
            } else {
                holder.itemBinding.subTitleText.visibility = View.VISIBLE
                holder.itemBinding.subTitleText.text = bookInfoProxy.subTitle
            }

            holder.itemBinding.authorNameText.text = bookInfoProxy.authorName

            if (bookmarkUtils.isBookmark(bookInfoProxy)) {
                holder.itemBinding.isBookmark.visibility = View.VISIBLE
            } else {
                holder.itemBinding.isBookmark.visibility = View.GONE
            }

            // read time
            val readTime = bookInfoProxy.readTime
            // A null or non-positive read time hides the label.
            if (readTime != null && readTime > 0) {
                holder.itemBinding.readTime.visibility = View.VISIBLE
                holder.itemBinding.readTime.text = "分量：約" + TimeUtils.toString(readTime)

            } else {
                holder.itemBinding.readTime.visibility = View.GONE
            }

            // publish date
            val publishDate = bookInfoProxy.publishDate
            if (!TextUtils.isEmpty(publishDate)) {
                holder.itemBinding.publishDate.visibility = View.VISIBLE
                // The stored date is parsed as yyyy-MM-dd and shown in yyyy年MM月dd日 form after the
                // label.
                holder.itemBinding.publishDate.text = "公開日:" + DateUtils.format("yyyy年MM月dd日", DateUtils.parse("yyyy-MM-dd", publishDate))

            } else {
                holder.itemBinding.publishDate.visibility = View.GONE
            }

            // click listener
            holder.itemBinding.cardContainer.setOnClickListener {
                onClick.invoke(bookInfo)
            }

        } else {
            val adViewHolder = item.adHolder
            if (adViewHolder != null) {
                val adLayout = holder.adBinding.content
                // The entry's AdViewHolder places its ad inside this row's container.
                adViewHolder.appendIfNeeded(adLayout)

            }
        }
    }

    /**
     * With no footer callback set, the footer stays unbound.
     */
    override fun onBindFooterViewHolder(holder: Holder, position: Int) {
        val onRetry = footer
        if (onRetry != null) {
            holder.footerHelper.setOnRetry(onRetry)
            if (isFooterError) {
                holder.footerHelper.showError()
            } else {
                // Binding a footer that is not showing an error starts the next load right away.
                if (!holder.footerHelper.isShowError) {
                    onRetry.invoke()
                }
            }
        }
    }

    /**
     * Clears the flag without redrawing, so the next footer bind loads again.
     */
    fun onSuccess() {
        isFooterError = false
    }

    fun onError() {
        isFooterError = true
        // Redraws the last position, expected to be the footer, so that it switches to the error
        // view.
        notifyItemChanged(itemCount - 1)
    }

    fun onFinish() {

    }

    /**
     * Applies the default font in bold to all six text views of a book row.
     */
    fun setFont(binding: ListitemBookWithPublishDateItemBinding) {
        val context = binding.root.context
        val font = FontUtils.getFont(context, FontUtils.DEFAULT_FONT_NAME)
        binding.no.setTypeface(font, Typeface.BOLD)
        binding.authorNameText.setTypeface(font, Typeface.BOLD)
        binding.publishDate.setTypeface(font, Typeface.BOLD)
        binding.readTime.setTypeface(font, Typeface.BOLD)
        binding.subTitleText.setTypeface(font, Typeface.BOLD)
        binding.titleText.setTypeface(font, Typeface.BOLD)
    }
}
