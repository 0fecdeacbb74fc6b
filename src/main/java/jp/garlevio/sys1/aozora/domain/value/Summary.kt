/*
 * Carries an item id with its summary text and URL string.
 */
package jp.garlevio.sys1.aozora.domain.value

data class Summary(
        val itemId: Long,
        val summary: String,
        val url: String
)
