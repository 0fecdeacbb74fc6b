/*
 * Declares a suspending call that returns recommended books as BookInfo values rather than
 * RecommendBook.
 */
package jp.garlevio.sys1.aozora.domain.recommendbook

import jp.garlevio.sys1.aozora.domain.value.BookInfo

interface RecommendBookRepository {

    suspend fun recommendBooks(): List<BookInfo>

}
