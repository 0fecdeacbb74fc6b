/*
 * Adds an optional header row before the items and an optional footer row after them to a
 * RecyclerView.Adapter. A header or footer counts as present only while it is non-null, and item
 * count, view type and binding all shift positions by headerCount and footerCount. Subclasses
 * supply the holders and binders for the three row kinds. items, header and footer are public, and
 * changing them, like addAll and clear, does not notify RecyclerView.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler.Adapterに汎用的にヘッダ・フッタの実装を追加するクラス
 *
 * @param <Item>     要素の型
 * @param <Header>   ヘッダの型
 * @param <Footer>   フッタの型
 * @param <ViewHolder>  RecyclerViewの要素の実装型
 */
abstract class HeaderAdapter<ViewHolder : RecyclerView.ViewHolder, Item, Header, Footer> : RecyclerView.Adapter<ViewHolder>() {

    /**
     * アイテムリスト
     */
    var items = ArrayList<Item>()

    /**
     * ヘッダ
     */
    var header: Header? = null

    /**
     * フッタ
     */
    var footer: Footer? = null


    /**
     * アダプタ内の要素数
     *
     * @return アイテムの個数
     */
    override fun getItemCount(): Int {
        // With a header, three items and a footer this is 3 + 1 + 1 = 5: position 0 is the header,
        // positions 1 to 3 are item indexes 0 to 2, and position 4 is the footer.
        return items.size + headerCount() + footerCount()
    }

    override fun getItemViewType(position: Int): Int {
        val size = itemCount
        if (position == 0) {
            if (header != null) {
                return TYPE_HEADER
            }
            // With no header and no items, the footer is the only row, so it sits at position 0.
            if (items.isEmpty() && footer != null) {
                return TYPE_FOOTER
            }
        } else if (position == size - 1) {
            if (footer != null) {
                return TYPE_FOOTER
            }
        } else {
            return getViewTypeForItem(position - headerCount())
        }
        return getViewTypeForItem(position - headerCount())
    }

    fun headerCount(): Int {
        return if (header != null) 1 else 0
    }

    fun footerCount(): Int {
        return if (footer != null) 1 else 0
    }

    /**
     * Receives an item index, not an adapter position. An override should not return TYPE_HEADER
     * or TYPE_FOOTER, because onCreateViewHolder routes those values to the header and footer
     * factories.
     */
    open fun getViewTypeForItem(position: Int): Int {
        return TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            TYPE_HEADER -> return onCreateHeaderViewHolder(parent, viewType)
            TYPE_FOOTER -> return onCreateFooterViewHolder(parent, viewType)
            else -> return onCreateItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Header and footer binders get the raw adapter position, while item binders get the
            // index into items.
            TYPE_HEADER -> this.onBindHeaderViewHolder(holder, position)
            TYPE_FOOTER -> this.onBindFooterViewHolder(holder, position)
            else -> onBindItemViewHolder(holder, position - headerCount())

        }
    }

    fun clear() {
        items.clear()
    }

    abstract fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    abstract fun onBindHeaderViewHolder(holder: ViewHolder, position: Int)

    abstract fun onBindFooterViewHolder(holder: ViewHolder, position: Int)

    abstract fun onBindItemViewHolder(holder: ViewHolder, position: Int)

    companion object {

        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    fun addAll(items: List<Item>) {
        this.items.addAll(items)
    }

}
