/*
 * Supplies the footer row that shows the list's paging load state, and routes its retry action
 * back to the item adapter.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class NewImpressionLoadStateAdapter(
    private val newImpressionAdapter: NewImpressionAdapter
) : LoadStateAdapter<FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Retry goes through the paging adapter, which repeats the last failed load.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder =
        FooterViewHolder(parent) { newImpressionAdapter.retry() }
}
