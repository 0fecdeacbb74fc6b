/*
 * Wraps FirebaseAnalytics to log parameterless events and to set user properties. Each public send
 * method picks a category from Categories and an action from Actions, and sendEvent joins them
 * with an underscore to make the event name.
 */
package jp.garlevio.sys1.aozora.legacy.tools.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsMaster(context: Context) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // --------------------------------------------------------------------------------------------
    // event
    private fun sendEvent(category: String, action: String) {
        // For example, sendBillingErrorEvent(3) yields "pro_billing_error_3" and sendOpenDonation
        // yields "donation_open".
        val event = category + "_" + action
        firebaseAnalytics.logEvent(event, null)
    }

    fun sendOpenAuthorWikipediaLink(name: String) {
        sendEvent(Categories.WIKIPEDIA, Actions.OPEN)
    }

    fun sendOpenDonation() {
        sendEvent(Categories.DONATION, Actions.OPEN)
    }

    fun sendOpenProEvent() {
        sendEvent(Categories.PRO, Actions.OPEN)
    }

    fun sendBillingCompletedEvent() {
        sendEvent(Categories.PRO, Actions.BILLING_COMPLETED)
    }

    fun sendBillingCanceledEvent() {
        sendEvent(Categories.PRO, Actions.BILLING_CANCELED)
    }

    fun sendBillingErrorEvent(result: Int) {
        // The result code becomes part of the event name, so each distinct code is logged as a
        // separate event.
        sendEvent(Categories.PRO, Actions.BILLING_ERROR + "_" + result)
    }

    fun sendOpenBookDetailFromPush() {
        sendEvent(Categories.BOOK_DETAIL, Actions.OPEN_FROM_PUSH)
    }

    fun sendPublishPush() {
        sendEvent(Categories.BOOK_DETAIL, Actions.PUBLISH_PUSH)
    }

    fun sendShare() {
        sendEvent(Categories.BOOK_DETAIL, Actions.SHARE)
    }

    fun sendAmount(amount: String) {
        // The amount string, such as a BookAmountMenu title, is appended to the name unchanged.
        sendEvent(Categories.BOOK, Actions.AMOUNT + "_" + amount)
    }

    fun setShowImpressionOnAuthorBookList(value: Boolean) {
        // The Boolean is stored as the string "true" or "false".
        firebaseAnalytics.setUserProperty("show_imp_author_book", value.toString())
    }

    fun setUserPropertyNewUiUser(value: Boolean) {
        firebaseAnalytics.setUserProperty("is_new_ui_user", value.toString())
    }

    companion object {
        private var INSTANCE: AnalyticsMaster? = null

        fun initialize(context: Context) {
            // Each call replaces INSTANCE with a new instance built from the given context.
            INSTANCE = AnalyticsMaster(context)
        }
    }
}
