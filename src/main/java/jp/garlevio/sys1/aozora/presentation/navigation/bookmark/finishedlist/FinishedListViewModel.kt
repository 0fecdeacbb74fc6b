/*
 * Holds a replaceable list of Bookmark entries that stays empty until a caller assigns one.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class FinishedListViewModel {
    var bookmarkList: List<Bookmark> = listOf()
}
