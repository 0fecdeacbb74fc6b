/*
 * Binds the same action-bar layout as a submit-style search. A query reaches the listener only
 * through the search button or the keyboard's done action, and never when the text is empty. The
 * holder starts in title mode; showSearchBar clears and focuses the field and shows the keyboard.
 */
package jp.garlevio.sys1.aozora.presentation.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil

import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding
import jp.garlevio.sys1.aozora.legacy.tools.KeyboardManager

class SearchViewHolder(searchView: View, listener: (String) -> Unit) {
    val binding: ActionbarAuthorSearchBinding = DataBindingUtil.bind(searchView)!!

    val isShowSearchBar: Boolean get() = binding.searchBarLayout.visibility == View.VISIBLE

    init {
        showTitle(searchView.context)
        binding.searchButton.setOnClickListener {
            val inputText = binding.searchEdit.text.toString()
            // The button submits only when the bar is open and has text. Otherwise it calls
            // showSearchBar, which clears the field, so pressing it on an open, empty bar just
            // keeps the bar open.
            if (binding.titleLayout.visibility == View.GONE && !TextUtils.isEmpty(inputText)) {
                listener(inputText)
            } else {
                showSearchBar(searchView.context)
            }
        }
        // Returning true marks the done action as consumed. Returning false, for empty text or any
        // other action, leaves it to the default handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputText = v.text.toString()
                if (!TextUtils.isEmpty(inputText)) {
                    listener(inputText)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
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
        // Each time the bar opens it starts with an empty query, so the button press after opening
        // falls into the showSearchBar branch until text is typed.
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
