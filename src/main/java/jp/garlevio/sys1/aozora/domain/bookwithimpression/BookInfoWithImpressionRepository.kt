/*
 * Loads one page of an author's books paired with their impressions.
 */
package jp.garlevio.sys1.aozora.domain.bookwithimpression

interface BookInfoWithImpressionRepository {
    suspend fun authorItemWithImpressionPage(authorId: Long, page: Int): BookInfoWithImpressionPage
}
