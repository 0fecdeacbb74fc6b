/*
 * Wraps an inflated progress binding and switches a caller-supplied content view between three
 * states: loading, error, or the content itself. Each show method sets all three visibilities, so
 * exactly one of them is shown at a time.
 */
package jp.garlevio.sys1.aozora.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import jp.garlevio.sys1.aozora.databinding.ProgressLayoutBinding

class ProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent and attached in init. It is public so callers can reach its child
     * views.
     */
    val binding = ProgressLayoutBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.root)
    }

    fun showContent(content: View) {
        binding.loading.isVisible = false
        binding.errorView.root.isVisible = false
        content.isVisible = true
    }

    fun showProgress(content: View) {
        binding.loading.isVisible = true
        binding.errorView.root.isVisible = false
        content.isVisible = false
    }

    fun showError(content: View, retry: (() -> Unit)? = null) {
        binding.loading.isVisible = false
        binding.errorView.root.isVisible = true
        // With no callback, the button is hidden and its old listener is cleared, so an earlier
        // retry lambda can no longer fire.
        if (retry != null) {
            binding.errorView.retryButton.isVisible = true
            binding.errorView.retryButton.setOnClickListener { retry() }
        } else {
            binding.errorView.retryButton.isVisible = false
            binding.errorView.retryButton.setOnClickListener(null)
        }
        content.isVisible = false
    }
}
