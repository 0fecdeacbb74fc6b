/*
 * Holds one page of entries plus paging counters, all mutable and defaulting to zero.
 */
package jp.garlevio.sys1.aozora.domain.bookwithimpression

import java.io.Serializable

data class BookInfoWithImpressionPage(
    var bookInfoWithImpressionList: MutableList<BookInfoWithImpression>,
    var currentPage: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var nextPage: Int = 0,
) : Serializable
