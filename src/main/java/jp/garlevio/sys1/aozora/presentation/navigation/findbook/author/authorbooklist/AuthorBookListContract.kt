/*
 * Defines the suspending interface the author book list screen uses to read an author's books and
 * favourite status by author id.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression

interface AuthorBookListContract {
    interface Interactor {
        suspend fun loadAuthorBookList(authorId: Long): List<BookInfoWithImpression>

        /**
         * Unlike loadAuthorBookList, this result is nullable, so callers must handle null.
         */
        suspend fun refreshAuthorBookList(authorId: Long): List<BookInfoWithImpression>?

        suspend fun isFav(authorId: Long): Boolean

        suspend fun toggleFav(authorId: Long,
                              authorName: String,
                              bookCount: Int): Boolean
    }
}
