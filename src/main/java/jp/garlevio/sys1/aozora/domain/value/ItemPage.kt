/*
 * Holds one page of BookInfo items; only the list can be reassigned.
 */
package jp.garlevio.sys1.aozora.domain.value

data class ItemPage(
        var bookInfoList: List<BookInfo>,
        val currentPage: Int,
        val nextPage: Int,
        val totalCount: Int,
        val totalPage: Int
)
