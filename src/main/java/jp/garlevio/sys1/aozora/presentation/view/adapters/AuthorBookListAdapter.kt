/*
 * Shows one author's books in a RecyclerView, with an optional keyword filter on each book's ruby
 * reading. Callers fill the list with addAll or empty it with clear, and filter switches between
 * the full list and a filtered copy. items() chooses which of the two lists every count, bind and
 * click reads. Each bind fills in the row number, title, subtitle, reading time and publish date.
 * It also starts a main-thread coroutine that asks bookmarkRepository whether the book is
 * bookmarked, after cancelling that holder's previous lookup.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.layoutInflater
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AuthorBookListAdapter : RecyclerView.Adapter<AuthorBookListAdapter.Holder>() {

    var bookInfoList = ArrayList<BookInfo>()

    /**
     * Must be set before rows are bound, since each bind reads it inside the bookmark lookup.
     */
    lateinit var bookmarkRepository: BookmarkRepository

    /**
     * Appends to the current list rather than replacing it, so call clear first to swap in a new
     * author's books.
     */
    fun addAll(bookInfoList: List<BookInfo>) {
        this.bookInfoList.addAll(bookInfoList)
        notifyDataSetChanged()
    }

    fun clear() {
        bookInfoList.clear()
        notifyDataSetChanged()
    }

    /** フィルタリングに使う文字列 */
    var filterKeyword: String = ""

    /** フィルタリングされたBookInfoのリスト. details in filter */
    var filteredList = listOf<BookInfo>()

    /**
     * Keeps books whose itemNameRuby contains the keyword as a substring, so the keyword "か" keeps
     * every reading with "か" anywhere in it. An empty keyword empties filteredList instead, and
     * items() then falls back to the full list.
     */
    fun filter(keyword: String) {
        filterKeyword = keyword
        if (TextUtils.isEmpty(keyword)) {
            filteredList = listOf()
            notifyDataSetChanged()
        } else {
            filteredList = bookInfoList.filter { it.itemNameRuby.contains(filterKeyword) }
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the full list while filterKeyword is empty and the filtered list otherwise, so a
     * keyword with no matches shows zero rows.
     */
    fun items(): List<BookInfo> {
        return if (TextUtils.isEmpty(filterKeyword)) bookInfoList else filteredList
    }

    /** on click callback method */
    var onClick: (BookInfo) -> Unit = {}

    override fun getItemCount(): Int {
        return items().size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bookInfo = items()[position]
        // The number is the 1-based position in the shown list, so numbering restarts at 1 after
        // filtering.
        holder.binding.no.text = (position + 1).toString()
        holder.binding.no.applyDefaultFont()
        holder.binding.titleText.text = bookInfo.itemName
        holder.binding.titleText.applyDefaultFont()
        if (TextUtils.isEmpty(bookInfo.subTitle)) {
            holder.binding.subTitleText.visibility = View.GONE
        } else {
            holder.binding.subTitleText.visibility = View.VISIBLE
            holder.binding.subTitleText.text = bookInfo.subTitle
            holder.binding.subTitleText.applyDefaultFont()
        }

        // Cancels the lookup from this holder's previous bind, so a late answer for a recycled row
        // cannot mark the new book. The mark stays hidden until the new lookup answers.
        holder.job.cancel()
        holder.binding.isBookmark.visibility = View.GONE
        holder.job = holder.launch {
            // Any exception from the lookup is swallowed, which leaves the mark hidden.
            try {
                if (bookmarkRepository.isBookmark(bookInfo.bookmarkUrl)) {
                    holder.binding.isBookmark.visibility = View.VISIBLE
                } else {
                    holder.binding.isBookmark.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // Only a positive reading time is shown; zero or a negative value hides the line.
        if (bookInfo.readTime > 0) {
            holder.binding.readTime.visibility = View.VISIBLE
            holder.binding.readTime.text = "分量：約" + TimeUtils.toString(bookInfo.readTime)
            holder.binding.readTime.applyDefaultFont()
        } else {
            holder.binding.readTime.visibility = View.GONE
        }

        val publishDate = bookInfo.publishDate
        if (!TextUtils.isEmpty(publishDate)) {
            holder.binding.publishDate.visibility = View.VISIBLE
            // Converts the stored yyyy-MM-dd date to the display form, so 2020-01-05 becomes
            // 2020年01月05日.
            holder.binding.publishDate.text = "公開日:" + DateUtils.format("yyyy年MM月dd日", DateUtils.parse("yyyy-MM-dd", publishDate))
            holder.binding.publishDate.applyDefaultFont()
        } else {
            holder.binding.publishDate.visibility = View.GONE
        }
        // The click reads items() at the position captured when the row was bound.
        holder.binding.root.setOnClickListener { onClick(items()[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ListitemBookItemBinding.inflate(parent.layoutInflater(), parent, false))
    }

    /**
     * Acts as its own coroutine scope on the main dispatcher. job holds the lookup from the latest
     * bind so that the next bind can cancel it.
     */
    class Holder(val binding: ListitemBookItemBinding)
        : RecyclerView.ViewHolder(binding.root), CoroutineScope {
        var job: Job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + Job()
    }
}
