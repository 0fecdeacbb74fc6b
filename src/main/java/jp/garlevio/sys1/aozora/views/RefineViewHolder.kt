/*
 * Switches an action bar between a title mode and a search-bar mode in one bound layout, and
 * passes every edit of the search text to a callback. The constructor binds the view, starts in
 * title mode, and wires up the toggle button and the text watcher. showTitle and showSearchBar
 * always set the two layouts to opposite visibility and hide or show the keyboard.
 */
package jp.garlevio.sys1.aozora.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding
import jp.garlevio.sys1.aozora.tools.KeyboardManager

class RefineViewHolder(searchView: View, listener: ((String) -> Unit)) {
    lateinit var binding: ActionbarAuthorSearchBinding

    init {
        // The !! throws if the view has no data-binding layout.
        binding = DataBindingUtil.bind(searchView)!!
        val context = searchView.context
        showTitle(context)

        binding.searchButton.setOnClickListener {
            // A hidden title means the search bar is open, so a click closes it; otherwise the
            // click opens it.
            if (binding.titleLayout.visibility == View.GONE) {
                showTitle(searchView.context)
            } else {
                showSearchBar(searchView.context)
            }
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // This also fires when showSearchBar clears the field, so opening the search bar
                // sends the listener an empty string.
                listener.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * This is true only in search mode.
     */
    val isShowSearchBar: Boolean
        get() = binding.searchBarLayout.visibility == View.VISIBLE

    fun showTitle(context: Context) {
        binding.titleLayout.visibility = View.VISIBLE
        binding.searchBarLayout.visibility = View.GONE
        KeyboardManager.hide(context, binding.searchEdit)

    }

    fun showSearchBar(context: Context) {
        binding.titleLayout.visibility = View.GONE
        binding.searchBarLayout.visibility = View.VISIBLE
        // Any earlier query is discarded each time the bar opens.
        binding.searchEdit.setText("")
        binding.searchEdit.requestFocus()
        KeyboardManager.show(context)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setHint(hint: String) {
        binding.searchEdit.hint = hint
    }
}
