/*
 * Holds the bookmarks for the bookmark list; it starts empty.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class BookmarkListViewModel {
    var bookmarkList = listOf<Bookmark>()
}
