/*
 * Renders a list footer row that shows either a loading indicator or an error panel with a retry
 * button, chosen by isError each time it is bound. Binding in the non-error state calls onFooter,
 * so showing the footer itself starts the caller's next step. Both callbacks do nothing until the
 * caller replaces them.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListviewFooterBinding

class FooterItem(
        var isError: Boolean
) : BindableItem<ListviewFooterBinding>() {

    var onFooter: () -> Unit = {}
    var onRetry: () -> Unit = {}

    override fun getLayout() = R.layout.listview_footer

    override fun bind(binding: ListviewFooterBinding, position: Int) {
        if (isError) {
            showError(binding)
            // Retry switches straight to the loading view before calling onRetry; isError is left
            // unchanged, so a later rebind still shows the error panel.
            binding.retryButton.setOnClickListener {
                showProgress(binding)
                onRetry()
            }
        } else {
            showProgress(binding)
            onFooter()
        }
    }

    private fun showError(binding: ListviewFooterBinding) {
        binding.loading.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    private fun showProgress(binding: ListviewFooterBinding) {
        binding.loading.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
    }
}
