/*
 * Holds the book list screen's state: the last loaded page, every loaded page, and the rows shown.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import com.xwray.groupie.Group

import java.util.ArrayList

import jp.garlevio.sys1.aozora.domain.value.ItemPage

class BookListViewValueModel {
    var currentPage: ItemPage? = null
    val cacheList = ArrayList<ItemPage>()
    val items = ArrayList<Group>()

    val isFirstPage: Boolean get() = currentPage == null
}
