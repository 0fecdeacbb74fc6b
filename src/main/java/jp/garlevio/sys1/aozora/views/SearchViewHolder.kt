/*
 * Drives an action bar that toggles between a title row and a search field, handing non-empty
 * queries to the listener. The two rows are kept mutually exclusive: showTitle hides the keyboard,
 * while showSearchBar clears the field, focuses it and shows the keyboard.
 */
package jp.garlevio.sys1.aozora.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding
import jp.garlevio.sys1.aozora.tools.KeyboardManager

class SearchViewHolder(searchView: View, listener: (String) -> Unit) {
    lateinit var binding: ActionbarAuthorSearchBinding

    init {
        binding = DataBindingUtil.bind(searchView)

        showTitle(searchView.context)

        binding.searchButton.setOnClickListener {
            val key = binding.searchEdit.text.toString()
            // Submits only when the search bar is already open and the text is non-empty;
            // otherwise it opens the search bar, or reopens it with the text cleared.
            if (binding.titleLayout.visibility == View.GONE && !TextUtils.isEmpty(key)) {
                listener(key)
            } else {
                showSearchBar(searchView.context)
            }
        }

        binding.searchEdit.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = view.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    listener(text)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    fun isShowSearchBar(): Boolean {
        return binding.searchBarLayout.visibility == View.VISIBLE
    }

    fun showTitle(context: Context) {
        binding.titleLayout.visibility = View.VISIBLE
        binding.searchBarLayout.visibility = View.GONE
        KeyboardManager.hide(context, binding.searchEdit)
    }

    fun showSearchBar(context: Context) {
        binding.titleLayout.visibility = View.GONE
        binding.searchBarLayout.visibility = View.VISIBLE
        binding.searchEdit.setText("")
        binding.searchEdit.requestFocus()
        KeyboardManager.show(context)
    }

    fun setTitle(title: String) = binding.titleText.setText(title)

    fun setHint(hint: String) {
        binding.searchEdit.hint = hint
    }
}
