/*
 * Binds a list of BookInfo entries into book rows, with an unused header slot and a footer that
 * loads more entries. Each item bind fills in the title, subtitle, author, read time and publish
 * date, and hides any row whose value is empty. It also starts a coroutine on the holder that asks
 * bookmarkRepository whether the book is bookmarked. The footer bind calls the loader held in
 * footer unless loading is finished or has failed, and callers steer this through isFooterError
 * and isFinish. bookmarkRepository must be assigned before the first item is bound.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.presentation.view.helper.ListViewFooterHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class BookRecyclerAdapter : HeaderAdapter<BookRecyclerAdapter.Holder, BookInfo, String, () -> Unit>() {
    /**
     * Read inside each item's coroutine, so accessing it before assignment throws there.
     */
    lateinit var bookmarkRepository: BookmarkRepository
    /**
     * When true, the footer shows its error state instead of calling the loader.
     */
    var isFooterError: Boolean = false
    /**
     * Once true, the footer view is hidden and the loader is not called.
     */
    var isFinish: Boolean = false
    var onClick: (BookInfo) -> Unit = {}

    override fun onBindHeaderViewHolder(holder: Holder, position: Int) {}

    override fun onBindItemViewHolder(holder: Holder, position: Int) {
        val bib = holder.itemBinding
        val item = items[position]

        // position indexes items directly, so the item at 0 shows as 1.
        bib.no.text = (position + 1).toString()
        bib.no.applyDefaultFont()

        bib.titleText.text = item.itemName
        bib.titleText.applyDefaultFont()

        if (TextUtils.isEmpty(item.subTitle)) {
            bib.subTitleText.visibility = View.GONE

        } else {
            bib.subTitleText.visibility = View.VISIBLE
            bib.subTitleText.text = item.subTitle
            bib.subTitleText.applyDefaultFont()
        }

        bib.authorNameText.text = item.authorName()
        bib.authorNameText.applyDefaultFont()

        // A recycled holder may still be running the lookup for its previous book, so cancelling
        // it and hiding the mark first keeps that older result off this row.
        holder.job.cancel()
        bib.isBookmark.visibility = View.GONE
        holder.job = holder.launch {
            try {
                val isBookmark = bookmarkRepository.isBookmark(item.bookmarkUrl)
                if (isBookmark) {
                    bib.isBookmark.visibility = View.VISIBLE
                } else {
                    bib.isBookmark.visibility = View.GONE
                }
            } catch (e: Exception) {
                // The bookmark mark is optional; lookup failures are ignored
            }
        }

        val readTime = item.readTime
        // A read time of 0 or less hides the row.
        if (readTime > 0) {
            bib.readTime.visibility = View.VISIBLE
            bib.readTime.text = "分量：約" + TimeUtils.toString(readTime)
            bib.readTime.applyDefaultFont()
        } else {
            bib.readTime.visibility = View.GONE
        }

        val date = item.publishDate
        if (!TextUtils.isEmpty(date)) {
            bib.publishDate.visibility = View.VISIBLE
            // The date is parsed as hyphen-separated year, month and day, then rewritten with the
            // Japanese year, month and day markers.
            bib.publishDate.text = "公開日:" + DateUtils.format("yyyy年MM月dd日", DateUtils.parse("yyyy-MM-dd", date))
            bib.publishDate.applyDefaultFont()
        } else {
            bib.publishDate.visibility = View.GONE
        }

        bib.root.setOnClickListener {
            // The item is looked up again at click time, using the position captured when the row
            // was bound.
            onClick(items[position])
        }
    }

    override fun onBindFooterViewHolder(holder: Holder, position: Int) {
        if (isFinish) {
            holder.itemView.visibility = View.GONE
            return
        }

        val loader = this.footer
        loader?.let {
            // Retry calls the same loader as the automatic load.
            holder.footerHelper.onRetry = {
                it.invoke()
            }
            if (isFooterError) {
                holder.footerHelper.showError()
            } else if (holder.footerHelper.isShowError.not()) {
                it.invoke()
            }
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Creating a header holder always throws.
        throw UnsupportedOperationException("not implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return Holder(view)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listview_footer, parent, false)
        return Holder(view)
    }

    /**
     * One holder type serves both item and footer rows. itemBinding works only on rows inflated
     * from the book item layout, and footerHelper only on footer rows.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view), CoroutineScope {
        /**
         * Holds the bookmark lookup from the current bind so that the next bind can cancel it.
         */
        var job: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + Job()

        val itemBinding: ListitemBookItemBinding by lazy {
            DataBindingUtil.bind<ListitemBookItemBinding>(view)!!
        }

        val footerHelper: ListViewFooterHelper by lazy {
            ListViewFooterHelper(view)
        }
    }

}
