/*
 * Wraps a list of book-with-impression entries as one value.
 */
package jp.garlevio.sys1.aozora.domain.bookwithimpression

data class BookInfoWithImpressionCollection(val items: List<BookInfoWithImpression>)
