/*
 * Shows a list of BookInfo rows that can be narrowed by a keyword matched against each item's
 * itemNameRuby. bookInfoList holds the full data and changes only through clear and addAll, while
 * filter rebuilds filteredList. items() picks which of the two lists drives the count, binding and
 * clicks. Each bind wraps the item in a BookInfoProxy, fills the row, hides optional fields that
 * are empty, and asks the injected bookmarkUtils, which must be set before any row binds, whether
 * to show the bookmark mark.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.ViewGroup
import com.miderix.aozora.api.api.model.BookInfo
import javax.inject.Inject
import jp.garlevio.sys1.aozora.databinding.ListitemBookItemBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.layoutInflater
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.extension.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.models.proxy.BookInfoProxy
import jp.garlevio.sys1.aozora.util.BookmarkUtils
import jp.garlevio.sys1.aozora.util.DateUtils
import jp.garlevio.sys1.aozora.util.TimeUtils

class AuthorBookListAdapter @Inject constructor() : RecyclerView.Adapter<AuthorBookListAdapter.Holder>() {

    /**
     * Receives the item of the tapped row; the default does nothing until a caller replaces it.
     */
    var onClick: (BookInfo) -> Unit = {}

    var bookInfoList: ArrayList<BookInfo> = arrayListOf()

    /**
     * An empty value means no filter; items() reads this field to choose between the full and
     * filtered lists.
     */
    var filterKeyword: String = ""

    /**
     * Rebuilt only by filter, so it reflects bookInfoList as it was when filter last ran.
     */
    var filteredList: List<BookInfo> = listOf()

    @Inject
    lateinit var bookmarkUtils: BookmarkUtils

    fun filter(keyword: String) {
        filterKeyword = keyword
        // An empty keyword resets filtering, so filter("") clears filteredList and items() falls
        // back to bookInfoList.
        if (TextUtils.isEmpty(filterKeyword)) {
            filteredList = listOf()
            notifyDataSetChanged()
            return
        }

        // Case-sensitive substring match, so "ab" keeps an item whose itemNameRuby is "xabc" but
        // not one whose itemNameRuby is "xABc".
        filteredList =
                bookInfoList
                        .filter { it.itemNameRuby.contains(filterKeyword) }
        notifyDataSetChanged()
    }

    fun items(): List<BookInfo> {
        return if (TextUtils.isEmpty(filterKeyword)) {
            bookInfoList
        } else {
            filteredList
        }
    }

    override fun getItemCount() = items().size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bookInfoProxy = BookInfoProxy.obtain(items()[position])
        // Numbering is 1-based and follows the shown list, so a filtered list renumbers from 1.
        holder.binding.no.text = (position + 1).toString()
        holder.binding.no.applyDefaultFont()
        holder.binding.titleText.text = bookInfoProxy.itemName
        holder.binding.titleText.applyDefaultFont()
        // Rows are recycled, so each branch sets visibility explicitly; gone also frees the space
        // of empty fields.
        if (TextUtils.isEmpty(bookInfoProxy.subTitle)) {
            holder.binding.subTitleText.gone()
        } else {
            holder.binding.subTitleText.visible()
            holder.binding.subTitleText.text = bookInfoProxy.subTitle
            holder.binding.subTitleText.applyDefaultFont()
        }

        if (bookmarkUtils.isBookmark(bookInfoProxy)) {
            holder.binding.isBookmark.visible()
        } else {
            holder.binding.isBookmark.gone()
        }

        val readTime = bookInfoProxy.readTime
        // The read time shows only when positive, so both null and 0 hide the field.
        if (readTime != null && readTime.toInt() > 0) {
            holder.binding.readTime.visible()
            holder.binding.readTime.text =
                    "分量：約${TimeUtils.toString(readTime.toInt())}"
            holder.binding.readTime.applyDefaultFont()
        } else {
            holder.binding.readTime.gone()
        }

        val publishDate = bookInfoProxy.publishDate
        if (!TextUtils.isEmpty(publishDate)) {
            holder.binding.publishDate.visible()
            holder.binding.publishDate.text =
                    "公開日:${DateUtils.format("yyyy年MM月dd日", DateUtils.parse("yyyy-MM-dd", publishDate))}"
            holder.binding.publishDate.applyDefaultFont()
        } else {
            holder.binding.publishDate.gone()
        }
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time and looks the item up in items() when
            // tapped.
            onClick(items()[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemBookItemBinding.inflate(parent.layoutInflater(), parent, false)
        return Holder(binding)
    }

    /**
     * Empties only the full list; filterKeyword and filteredList keep their values.
     */
    fun clear() {
        bookInfoList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the current items rather than replacing them, so call clear first to reload.
     */
    fun addAll(bookInfoList: List<BookInfo>) {
        this.bookInfoList.addAll(bookInfoList)
        notifyDataSetChanged()
    }

    class Holder(val binding: ListitemBookItemBinding) : RecyclerView.ViewHolder(binding.root)
}
