/*
 * Wraps a list of BookInfo items as one immutable value.
 */
package jp.garlevio.sys1.aozora.domain.value

data class BookInfoCollection(val items: List<BookInfo>)
