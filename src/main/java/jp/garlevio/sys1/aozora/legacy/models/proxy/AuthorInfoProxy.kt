/*
 * Converts between author page URLs and numeric author ids, extracting the id from a URL or
 * rebuilding the page URL from an id.
 */
package jp.garlevio.sys1.aozora.legacy.models.proxy

import java.util.regex.Pattern

object AuthorInfoProxy {
    /**
     * Returns 0L for null or non-matching input; for example, a URL ending in person148.html gives
     * 148, and digits too long for a Long make toLong throw NumberFormatException.
     */
    fun extractAuthorIdFromUrl(authorInfoUrl: String?): Long {
        if (authorInfoUrl == null) {
            return 0L
        }

        val matcher = AUTHOR_ID_PATTERN.matcher(authorInfoUrl)
        if (matcher.find()) {
            return matcher.group(1).toLong()
        } else {
            return 0L
        }
    }

    /**
     * For example, 148 gives the base URL followed by person148.html, the form that
     * extractAuthorIdFromUrl parses back.
     */
    fun getAuthorPage(authorId: Long): String {
        return "$BASE_URL$authorId$BASE_URL_SUFFIX"
    }

    private const val BASE_URL = "http://www.aozora.gr.jp/index_pages/person"
    private const val BASE_URL_SUFFIX = ".html"
    private val AUTHOR_ID_PATTERN: Pattern = Pattern.compile(".*?person([0-9]+)\\.html")
}
