/*
 * Base RecyclerView adapter that puts an optional header row before the items and an optional
 * footer row after them, leaving view creation and binding to six abstract hooks. A header or
 * footer row exists only while that field is non-null. headerCount and footerCount turn this into
 * the offsets used by getItemCount, getItemViewType and onBindViewHolder.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

abstract class HeaderAdapter<ViewHolder : RecyclerView.ViewHolder, Item, Header, Footer> : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0

        const val TYPE_ITEM = 1

        const val TYPE_FOOTER = 2
    }

    var items: ArrayList<Item> = arrayListOf()

    var header: Header? = null

    var footer: Footer? = null

    /**
     * With a header, a footer and 3 items, itemCount is 5. Position 0 is the header, 4 is the
     * footer, and 1..3 map to items 0..2. Item rows, also at position 0 or last, take their type
     * from getViewTypeForItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> if (header != null) TYPE_HEADER else getViewTypeForItem(0)
            itemCount - 1 -> if (footer != null) TYPE_FOOTER else getViewTypeForItem(position - headerCount())
            else -> getViewTypeForItem(position - headerCount())
        }
    }

    /**
     * Overrides may return other view types for items, but not TYPE_HEADER or TYPE_FOOTER, or
     * those items would be routed to the header or footer hooks.
     */
    open fun getViewTypeForItem(position: Int): Int {
        return TYPE_ITEM
    }

    /**
     * This does not notify the RecyclerView. Callers must call a notify method after it, and also
     * after setting items, header or footer directly.
     */
    fun addAll(items: List<Item>) {
        this.items.addAll(items)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun getItemCount(): Int {
        // With a header, no items and a footer, the count is 2: position 0 is the header and
        // position 1 is the footer.
        return items.size + headerCount() + footerCount()
    }

    fun headerCount() = if (header != null) 1 else 0

    fun footerCount() = if (footer != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType)
        }

        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType)
        }

        return onCreateItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, position)
        } else if (itemViewType == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, position)
        } else {
            // Item hooks receive the item index, so position 3 with a header is items[2]. Header
            // and footer hooks receive the adapter position.
            onBindItemViewHolder(holder, position - headerCount())
        }
    }

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder

    abstract fun onCreateFooterViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder

    abstract fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder

    abstract fun onBindHeaderViewHolder(holder: ViewHolder, position: Int)

    abstract fun onBindFooterViewHolder(holder: ViewHolder, position: Int)

    abstract fun onBindItemViewHolder(holder: ViewHolder, position: Int)
}
