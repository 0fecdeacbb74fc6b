/*
 * Mutable holder for everything the book detail screen shows; every field starts null and the
 * presenter fills them in stages, so readers must handle fields still missing.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

class BookDetailViewModel {
    var bookInfo: BookInfo? = null
    var bookDetail: BookDetail? = null
    var bookmark: Bookmark? = null
    var summary: Summary? = null
    var impressionPage: ImpressionPage? = null
}
