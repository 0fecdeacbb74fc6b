/*
 * Renders the footer row under a paged list. It shows a loading indicator, or an error view with a
 * retry button, and hides itself when loading is idle.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListviewFooterBinding

class FooterViewHolder(
    parent: ViewGroup,
    private val retry: () -> Unit,
) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.listview_footer, parent, false),
    ) {
    /**
     * itemView is already the inflated listview_footer, so it is bound here rather than inflated
     * again.
     */
    private val binding = ListviewFooterBinding.bind(itemView)

    fun bind(loadState: LoadState) {
        // Error and Loading each show one child view and hide the other; any other state hides the
        // whole root, and a later Error or Loading makes it visible again.
        when (loadState) {
            is LoadState.Error -> {
                binding.root.visibility = View.VISIBLE
                binding.error.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                // Reattached on every bind, replacing the earlier listener, so the button always
                // calls the retry callback given to this holder.
                binding.retryButton.setOnClickListener { retry() }
            }
            is LoadState.Loading -> {
                binding.root.visibility = View.VISIBLE
                binding.loading.visibility = View.VISIBLE
                binding.error.visibility = View.GONE
                binding.retryButton.setOnClickListener { retry() }
            }
            else -> {
                binding.root.visibility = View.GONE
            }
        }
    }
}
