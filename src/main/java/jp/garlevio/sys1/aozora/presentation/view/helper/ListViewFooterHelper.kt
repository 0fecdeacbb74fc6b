/*
 * Switches a list footer between a loading indicator and an error view with a retry button. The
 * click listener reads onRetry at click time, so reassigning it later still takes effect.
 */
package jp.garlevio.sys1.aozora.presentation.view.helper

import android.view.View
import androidx.databinding.DataBindingUtil
import jp.garlevio.sys1.aozora.databinding.ListviewFooterBinding

class ListViewFooterHelper(root: View, var onRetry: () -> Unit = {}) {
    val binding = DataBindingUtil.bind<ListviewFooterBinding>(root)!!

    init {
        binding.retryButton.setOnClickListener { onRetry() }
    }

    // Derived from the error view's visibility, not from a separate flag.
    val isShowError: Boolean
        get() = binding.error.visibility == View.VISIBLE

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    fun showProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
    }
}
