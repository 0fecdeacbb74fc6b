/*
 * Binds an action-bar header that toggles between a title and a search field, and passes every
 * text change straight to the listener. The search button flips between the two modes.
 * showSearchBar clears and focuses the field and shows the keyboard, while showTitle hides the
 * keyboard.
 */
package jp.garlevio.sys1.aozora.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding
import jp.garlevio.sys1.aozora.legacy.tools.KeyboardManager

class RefineViewHolder(searchView: View, listener: (String) -> Unit) {
    /**
     * The !! makes construction throw if the view has no data-binding layout.
     */
    val binding: ActionbarAuthorSearchBinding = DataBindingUtil.bind(searchView)!!

    val isShowSearchBar: Boolean get() = binding.searchBarLayout.visibility == View.VISIBLE

    init {
        // Always starts in title mode.
        showTitle(searchView.context)
        binding.searchButton.setOnClickListener {
            // A GONE title means the search bar is open, so the press closes it; otherwise the
            // press opens the bar.
            if (binding.titleLayout.visibility == View.GONE) {
                showTitle(searchView.context)
            } else {
                showSearchBar(searchView.context)
            }
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // This also fires for the setText("") in showSearchBar, so opening the bar sends the
            // listener an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener(s.toString())
            }
        })
    }

    fun setHint(hint: String) {
        binding.searchEdit.hint = hint
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun showSearchBar(context: Context) {
        binding.titleLayout.visibility = View.GONE
        binding.searchBarLayout.visibility = View.VISIBLE
        binding.searchEdit.setText("")
        binding.searchEdit.requestFocus()
        KeyboardManager.show(context)
    }

    fun showTitle(context: Context) {
        binding.titleLayout.visibility = View.VISIBLE
        binding.searchBarLayout.visibility = View.GONE
        KeyboardManager.hide(context, binding.searchEdit)
    }
}
