/*
 * Carries one page of impressions with its paging counters and converts it into the domain
 * ImpressionPage.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo

data class ImpressionPageEntity(
    val impressionInfoList: List<ImpressionInfo>?,
    val impressions: List<Impression>?,
    val currentPage: Int,
    val nextPage: Int,
    val totalCount: Int,
    val totalPage: Int,
) {
    /**
     * Null lists become empty lists, so the ImpressionPage built here never gets null; the four
     * paging integers pass through unchanged.
     */
    fun toModel() = ImpressionPage(
        impressionInfoList = impressionInfoList ?: emptyList(),
        impressions = impressions ?: emptyList(),
        currentPage = currentPage,
        nextPage = nextPage,
        totalCount = totalCount,
        totalPage = totalPage,
    )
}
