/*
 * Pairs a BookInfo with a flag saying whether it is bookmarked.
 */
package jp.garlevio.sys1.aozora.domain.value

data class BookInfoWithBookmarked(
        val bookInfo: BookInfo,
        val isBookmarked: Boolean
)
