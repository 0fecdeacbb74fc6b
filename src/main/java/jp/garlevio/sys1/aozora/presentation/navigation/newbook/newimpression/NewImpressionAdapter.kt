/*
 * Feeds paged ImpressionInfo items into a RecyclerView. Each row gets a NewImpressionViewHolder
 * built with the shared expand and like helpers and the click callback. When a new page list
 * arrives, PagingDataAdapter compares it with the shown one through diffCallback and updates only
 * the rows that changed.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper

class NewImpressionAdapter(
    private val itemExpandHelper: ItemExpandHelper,
    private val likeHelper: LikeHelper,
    private val onClick: (item: ImpressionInfo) -> Unit,
) : PagingDataAdapter<ImpressionInfo, NewImpressionViewHolder>(diffCallback) {
    override fun onBindViewHolder(
        holder: NewImpressionViewHolder,
        position: Int,
    ) {
        // Requires a loaded item at this position; the !! throws if the page list holds a null
        // placeholder here.
        holder.bindTo(getItem(position)!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NewImpressionViewHolder = NewImpressionViewHolder(parent, itemExpandHelper, likeHelper, onClick)

    fun showError() {
    }

    companion object {
        /**
         * Rows are matched by impression id and redrawn only when ImpressionInfo equality fails;
         * for example, two items with the same id but unequal fields count as one row changed in
         * place, not a removal plus an insertion.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<ImpressionInfo>() {
                override fun areItemsTheSame(
                    oldItem: ImpressionInfo,
                    newItem: ImpressionInfo,
                ): Boolean = oldItem.impression.id == newItem.impression.id

                override fun areContentsTheSame(
                    oldItem: ImpressionInfo,
                    newItem: ImpressionInfo,
                ): Boolean = oldItem == newItem
            }
    }
}
