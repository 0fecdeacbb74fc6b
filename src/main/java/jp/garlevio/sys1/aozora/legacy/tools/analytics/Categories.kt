/*
 * Category prefixes that begin every event name sent through sendEvent.
 */
package jp.garlevio.sys1.aozora.legacy.tools.analytics

object Categories {
    const val WIKIPEDIA = "wikipedia"

    const val DONATION = "donation"

    const val PRO = "pro"

    const val BOOK_DETAIL = "book_detail"

    const val BOOK = "book"
}
