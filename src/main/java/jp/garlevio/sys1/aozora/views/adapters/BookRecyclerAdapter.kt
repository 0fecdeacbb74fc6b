/*
 * Shows a paged list of books in a RecyclerView, with item rows plus a footer row that drives
 * loading the next page. Item rows show a 1-based number, title, optional subtitle, author,
 * bookmark marker, reading time and publish date, and call onClick when tapped. Each time the
 * footer is bound, it runs the load callback held in footer unless loading has finished or an
 * error is showing. onSuccess, onError and onFinish set the flags the footer reads, and onError
 * and onFinish rebind the last adapter position. Holder initialises either the item binding or the
 * footer helper, depending on the view type.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miderix.aozora.api.api.model.BookInfo

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.post
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.extension.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.models.proxy.BookInfoProxy
import jp.garlevio.sys1.aozora.util.BookmarkUtils
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.util.TimeUtils
import jp.garlevio.sys1.aozora.views.helper.ListViewFooterHelper

class BookRecyclerAdapter
@Inject
constructor() : HeaderAdapter<BookRecyclerAdapter.Holder, BookInfo, String, () -> Unit>() {

    var isFinish = false
    var isFooterError = false
    @Inject lateinit var bookmarkUtils: BookmarkUtils
    var onClick : (BookInfo) -> Unit = {}

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Headers are not supported, so a header view type reaching this adapter throws.
        throw UnsupportedOperationException("not implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding.root, viewType)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_book_item_footer, parent, false)
        return Holder(view, viewType)
    }

    override fun onBindItemViewHolder(holder: Holder, position: Int) {
        val binding = holder.itemBinding
        val proxy = BookInfoProxy.obtain(items[position])
        // Numbering is 1-based: position 0 shows "1".
        binding.no.text = (position + 1).toString()
        binding.no.applyDefaultFont()
        binding.titleText.text = proxy.itemName
        binding.titleText.applyDefaultFont()
        // A null or empty subtitle hides the view. Both branches set visibility because holders
        // are recycled between rows.
        if (TextUtils.isEmpty(proxy.subTitle)) {
            binding.subTitleText.gone()
        } else {
            binding.subTitleText.visible()
            binding.subTitleText.text = proxy.subTitle
            binding.subTitleText.applyDefaultFont()
        }
        binding.authorNameText.text = proxy.authorName
        binding.authorNameText.applyDefaultFont()

        if (bookmarkUtils.isBookmark(proxy)) {
            binding.isBookmark.visible()
        } else {
            binding.isBookmark.gone()
        }

        val readTime: Int? = proxy.readTime
        // A null, zero or negative reading time hides the row. A positive value is formatted by
        // TimeUtils after a fixed label.
        if (readTime != null && readTime.toInt() > 0) {
            binding.readTime.visible()
            binding.readTime.text ="分量：約"+TimeUtils.toString(readTime.toInt())
            binding.readTime.applyDefaultFont()
        } else {
            binding.readTime.gone()
        }

        val publishDate:String? = proxy.publishDate
        if(!TextUtils.isEmpty(publishDate)){
            holder.itemBinding.publishDate.visible()
            // The date is parsed with the pattern yyyy-MM-dd and shown with a year-month-day
            // pattern after a fixed label.
            holder.itemBinding
                    .publishDate
                    .text="公開日:"+DateUtils.format("yyyy年MM月dd日", DateUtils.parse ("yyyy-MM-dd", publishDate))
            holder.itemBinding.publishDate.applyDefaultFont()
        }else{
            holder.itemBinding.publishDate.gone()
        }

        // The listener captures the bound position and reads items at click time.
        binding.root.setOnClickListener { onClick(items[position]) }


    }

    override fun onBindHeaderViewHolder(holder: Holder, position: Int) {

    }

    override fun onBindFooterViewHolder(holder: Holder, position: Int) {
        // Once finished, the footer view is hidden and no further loads are triggered.
        if (isFinish) {
            holder.itemView.gone()
        } else {
            footer?.let {
                // The retry action is the same callback that loads the next page.
                holder.footerHelper.setOnRetry(it)

                if (isFooterError) {
                    holder.footerHelper.showError()
                } else {
                    // Loading is triggered on every footer bind while no error is shown, so the
                    // callback can fire repeatedly until onSuccess, onError or onFinish changes
                    // state.
                    if (!holder.footerHelper.isShowError()) {
                        it()
                    }
                }
            }
        }
    }

    fun onSuccess() {
        // This only clears the flag and does not rebind the footer.
        isFooterError = false
    }

    fun onError() {
        isFooterError = true
        // Rebinding the last position makes the footer show its error.
        notifyItemChanged(itemCount - 1)
    }

    fun onFinish() {
        isFinish = true
        // The rebind is posted rather than run immediately.
        post {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun clear() {
        // No notify call is made here, so the caller must refresh the view.
        items.clear()
    }

    class Holder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Only the field matching the view type is set. Reading the other throws
         * UninitializedPropertyAccessException.
         */
        lateinit var itemBinding: ListitemBookItemBinding
        lateinit var footerHelper: ListViewFooterHelper

        init {
            if (viewType == HeaderAdapter.TYPE_ITEM) {
                itemBinding = DataBindingUtil.bind(view)
            } else if (viewType == HeaderAdapter.TYPE_FOOTER) {
                footerHelper = ListViewFooterHelper(view)
            }
        }
    }
}
