/*
 * Holds product id strings: REMOVE_AD is the product the billing proxy tracks, and the TEST_
 * values are Play Billing's reserved static test ids.
 */
package jp.garlevio.sys1.aozora.billing

object BillingItem {
    const val DEBUG_TAG: String = "aozora_billing"

    const val REMOVE_AD: String = "remove_ad"

    const val TEST_PURCHASED: String = "android.test.purchased"
    const val TEST_CANCELED: String = "android.test.canceled"
    const val TEST_REFUNDED: String = "android.test.refunded"
    const val TEST_UNAVAILABLE: String = "android.test.item_unavaliable"
}
