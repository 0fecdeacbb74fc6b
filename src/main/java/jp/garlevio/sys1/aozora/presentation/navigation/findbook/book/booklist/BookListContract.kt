package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import android.content.Context
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem

/**
 * Contract between the book list screen, its presenter, the data source and navigation.
 */
interface BookListContract {
    interface View {
        /**
         * 進捗状態を表示する
         */
        fun showProgress()

        /**
         * エラー情報を表示する
         *
         * @param ex Exception
         */
        fun showError(ex: Exception)

        fun showContent(viewModel: BookListViewValueModel)

        fun showFooter(footerItem: FooterItem)
    }

    interface Presenter {
        /**
         * リソース処理のコールバック
         *
         * @param context Context
         * @param key BookIndex
         */
        fun onResume(
            context: Context,
            key: String,
        )

        /**
         * リソース処理のコールバック
         */
        fun onPause()

        /**
         * 更新処理のコールバック
         *
         * @param context Context
         * @param key BookIndex
         */
        fun onRefresh(
            context: Context,
            key: String,
        )

        /**
         * リスト処理のコールバック
         *
         * @param context
         * @param key BookIndex
         */
        fun nextPage(
            context: Context,
            key: String,
        )

        fun onClickBook(book: BookInfo)
    }

    interface Interactor {
        /**
         * 作品リストを取得する
         *
         * @param index the index
         * @param page  page
         * @return ItemPage
         */
        suspend fun loadBooks(
            index: String,
            page: Int,
        ): ItemPage

        /**
         * After this, later loads for the key are not served from the cache.
         */
        suspend fun clearCache(key: String)
    }

    interface Router {
        fun openBookDetail(book: BookInfo)
    }
}
