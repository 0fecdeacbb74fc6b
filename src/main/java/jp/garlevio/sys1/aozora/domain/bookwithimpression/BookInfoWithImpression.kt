/*
 * Pairs one book's info with its impressions, which may be null.
 */
package jp.garlevio.sys1.aozora.domain.bookwithimpression

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.value.BookInfo

data class BookInfoWithImpression(
    val bookInfo: BookInfo,
    val impressions: List<Impression>?,
)
