/*
 * Holds the mutable state of the book reader in one plain object: a finished flag, a page index
 * starting at 0, and optional book and author data.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

class BookReaderViewDataModel {
    var isFinished = false
    var page = 0
    var bookDetail: BookDetail? = null
    var authorCard: AuthorCard? = null
    /**
     * Reading either lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aozoraText: AozoraText
    lateinit var verticalRenderer: VerticalRenderer
}
