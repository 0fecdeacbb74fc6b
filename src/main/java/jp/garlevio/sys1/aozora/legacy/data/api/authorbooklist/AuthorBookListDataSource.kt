/*
 * Suspend-based contract for loading an author's book list, each book paired with its impressions.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression

interface AuthorBookListDataSource {
    suspend fun getBookList(authorId: Long): List<BookInfoWithImpression>
}
