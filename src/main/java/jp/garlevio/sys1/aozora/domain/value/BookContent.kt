/*
 * Pairs an item id and its AozoraText with a page number.
 */
package jp.garlevio.sys1.aozora.domain.value

data class BookContent(val itemId: Long, val aozoraText: AozoraText, val page: Int)
