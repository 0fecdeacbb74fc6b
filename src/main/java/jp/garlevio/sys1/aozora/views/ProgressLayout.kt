/*
 * A FrameLayout that inflates its own spinner and error view and switches among three exclusive
 * states for a content view supplied by the caller. Each show method sets exactly one of loading,
 * error or content to VISIBLE and the other two to GONE.
 */
package jp.garlevio.sys1.aozora.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import jp.garlevio.sys1.aozora.databinding.ProgressLayoutBinding

class ProgressLayout : FrameLayout {
    lateinit var binding: ProgressLayoutBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : super(context, attrs, defStyle) {
        setup(context)
    }

    fun showProgress(content: View) {
        binding.loading.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        content.visibility = View.GONE
    }

    fun showError(content: View) {
        binding.loading.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
        content.visibility = View.GONE
    }

    fun showContent(content: View) {
        binding.loading.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    private fun setup(context: Context) {
        // Inflated without a parent and then added, so binding is set before any show method can
        // run.
        binding = ProgressLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }
}
