/*
 * Implements the interactor by passing each load straight to the book repository, the bookmark
 * repository or the impression source, with no caching or error handling of its own.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import jp.garlevio.sys1.aozora.domain.book.BookRepository
import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.observables.BookImpressionDataSource

class BookDetailInteractor(
    private val bookDataSource: BookRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val bookImpressionObservable: BookImpressionDataSource
) : BookDetailContract.Interactor {

    override suspend fun loadBookDetail(bookId: String): BookDetail {
        return bookDataSource.getBookDetail(bookId)
    }

    override suspend fun loadBookInfo(bookId: String): BookInfo {
        // !! turns a null from the repository into a NullPointerException, which the caller sees
        // as a failed load.
        return bookDataSource.getBookInfo(bookId)!!
    }

    override suspend fun loadBookmark(bookId: String): Bookmark? {
        return bookmarkRepository.getBookmark(bookId)
    }

    override suspend fun loadImpression(info: BookInfo): ImpressionPage {
        // Only the book's itemId varies; the other two arguments are fixed at 1 and 0.
        return bookImpressionObservable.load(info.itemId, 1, 0)
    }

    override suspend fun loadSummary(info: BookInfo): Summary? {
        // The summary is looked up by the book's HTML URL, not by its id.
        return bookDataSource.getBookSummary(info.htmlUrl)
    }
}
