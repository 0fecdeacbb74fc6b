/*
 * Immutable record of a numbered book with its title, author name and URL.
 */
package jp.garlevio.sys1.aozora.domain.recommendbook

data class RecommendBook(
        val no: Int,
        val title: String,
        val authorName: String,
        val url: String
)
