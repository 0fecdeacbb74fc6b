/*
 * Carries one page of impressions and their info entries, plus current page, next page, total
 * count and total pages.
 */
package jp.garlevio.sys1.aozora.domain.impression

import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo

data class ImpressionPage(
    val impressionInfoList: List<ImpressionInfo>,
    val impressions: List<Impression>,
    val currentPage: Int,
    val nextPage: Int,
    val totalCount: Int,
    val totalPage: Int,
)
