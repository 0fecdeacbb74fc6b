/*
 * Holds the list screen's mutable state: the last loaded page, all loaded pages and the display
 * groups.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import com.xwray.groupie.Group
import jp.garlevio.sys1.aozora.domain.value.ItemPage

class BookListViewValueModel {
    var currentPage: ItemPage? = null
    val cacheList = arrayListOf<ItemPage>()
    val items = arrayListOf<Group>()

    val isFirstPage: Boolean
        get() = currentPage == null
}
