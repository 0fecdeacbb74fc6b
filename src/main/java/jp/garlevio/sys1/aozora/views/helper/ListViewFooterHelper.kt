/*
 * Wraps a list footer that switches between a loading panel and an error panel. Clicking retry
 * calls onRetry.
 */
package jp.garlevio.sys1.aozora.views.helper

import android.databinding.DataBindingUtil
import android.view.View

import jp.garlevio.sys1.aozora.databinding.ListviewFooterBinding

class ListViewFooterHelper(root: View, var onRetry: () -> Unit = {}) {
    lateinit var binding: ListviewFooterBinding

    init {
        binding = DataBindingUtil.bind<ListviewFooterBinding>(root)

        // The lambda reads onRetry at click time, so assigning a new onRetry later takes effect.
        binding.retryButton.setOnClickListener({ onRetry(); })
    }

    fun showProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    // True only while the error panel is visible.
    val isShowError: Boolean
        get() = binding.error.visibility == View.VISIBLE
}
