/*
 * Declares the four roles of the book list screen. The View shows progress, a footer, content or
 * an error. The Presenter receives lifecycle, paging, refresh and click calls for an index. It
 * relies on the suspend Interactor to load pages and clear the cache, and on the Router to open a
 * book's detail.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import android.content.Context

import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist.item.FooterItem

interface BookListContract {

    interface Router {

        fun openBookDetail(book: BookInfo)
    }

    interface Interactor {

        /**
         * Returns one ItemPage for the requested page number of the index.
         */
        suspend fun loadBooks(index: String, nextPage: Int): ItemPage

        suspend fun clearCache(index: String)
    }

    interface Presenter {

        fun onResume(context: Context, index: String)

        fun nextPage(context: Context, index: String)

        fun onRefresh(context: Context, index: String)

        fun onPause()

        fun onClickBook(book: BookInfo)
    }

    interface View {

        fun showProgress()

        fun showFooter(footerItem: FooterItem)

        fun showContent(viewModel: BookListViewValueModel)

        fun showError(e: kotlin.Exception)
    }
}
