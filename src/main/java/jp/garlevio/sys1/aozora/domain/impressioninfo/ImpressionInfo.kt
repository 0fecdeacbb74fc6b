/*
 * Bundles one book, one impression about it, and a like count that may be null and can be replaced
 * after construction.
 */
package jp.garlevio.sys1.aozora.domain.impressioninfo

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.like.LikeCount
import jp.garlevio.sys1.aozora.domain.value.BookInfo

data class ImpressionInfo(
    val bookInfo: BookInfo,
    val impression: Impression,
    var likeCount: LikeCount?
)
