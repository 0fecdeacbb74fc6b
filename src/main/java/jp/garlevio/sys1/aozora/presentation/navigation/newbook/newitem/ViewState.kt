/*
 * Immutable snapshot of the new-items screen, replaced or copied by the view model on each change.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem

import jp.garlevio.sys1.aozora.domain.value.BookInfoWithBookmarked

data class ViewState(
    val loading: Boolean,
    val page: Int = 0,
    val nextPage: Int = 0,
    val bookInfoList: List<BookInfoWithBookmarked> = emptyList(),
    val error: Exception? = null,
)
