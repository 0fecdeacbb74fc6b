/*
 * One page of book entries with paging counters, mapped to ItemPage.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import jp.garlevio.sys1.aozora.domain.value.ItemPage

data class ItemPageEntity(
    val bookInfoList: List<BookInfoEntity>,
    val currentPage: Int,
    val nextPage: Int,
    val totalCount: Int,
    val totalPage: Int,
) {
    /**
     * Each entry goes through BookInfoEntity.toModel; the counters are copied unchanged.
     */
    fun toModel() = ItemPage(
        bookInfoList = bookInfoList.map(BookInfoEntity::toModel),
        currentPage = currentPage,
        nextPage = nextPage,
        totalCount = totalCount,
        totalPage = totalPage,
    )
}
