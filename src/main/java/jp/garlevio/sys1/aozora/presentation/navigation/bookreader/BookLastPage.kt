/*
 * Wraps an already inflated view in its generated data binding and exposes the layout resource to
 * inflate it from.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.view.View
import androidx.databinding.DataBindingUtil
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewBookLastPageBinding

class BookLastPage(view: View) {
    /**
     * The `!!` throws if the view has no data binding, so it must come from inflating LAYOUT_ID.
     */
    val binding = DataBindingUtil.bind<ViewBookLastPageBinding>(view)!!

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.view_book_last_page
    }
}
