/*
 * Action suffixes that AnalyticsMaster appends after a category and an underscore to form Firebase
 * event names, some with a further suffix.
 */
package jp.garlevio.sys1.aozora.legacy.tools.analytics

object Actions {
    const val LIKE = "like"

    const val OPEN = "open"

    const val SHARE = "share"

    const val AMOUNT = "amount"

    const val OPEN_FROM_PUSH = "open_from_push"

    const val PUBLISH_PUSH = "publish_push"

    const val BILLING_CANCELED = "billing_canceled"

    const val BILLING_COMPLETED = "billing_completed"

    const val BILLING_ERROR = "billing_error"
}
