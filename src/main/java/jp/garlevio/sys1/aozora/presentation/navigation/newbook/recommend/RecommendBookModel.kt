/*
 * Immutable pairing of a recommended book with its bookmarked flag.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend

import jp.garlevio.sys1.aozora.domain.value.BookInfo

data class RecommendBookModel(
    val recommendBook: BookInfo,
    val isBookmarked: Boolean
)
