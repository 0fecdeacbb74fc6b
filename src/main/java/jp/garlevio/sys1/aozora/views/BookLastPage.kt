/*
 * Wraps an already-inflated view in its generated data binding; LAYOUT_ID names the layout that
 * view must come from for bind to match.
 */
package jp.garlevio.sys1.aozora.views

import android.databinding.DataBindingUtil
import android.view.View
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewBookLastPageBinding

class BookLastPage {
    companion object {
        val LAYOUT_ID = R.layout.view_book_last_page
    }

    lateinit var binding: ViewBookLastPageBinding

    constructor(view: View) {
        binding = DataBindingUtil.bind(view)
    }
}
