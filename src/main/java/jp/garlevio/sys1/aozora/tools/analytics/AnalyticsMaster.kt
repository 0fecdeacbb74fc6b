/*
 * Logs named analytics events to both Flurry and Firebase through companion functions, so callers
 * never hold an instance. Each category-based sender joins a category and an action with an
 * underscore into one event name and routes it through sendEvent. sendEvent reads the Firebase
 * client from the single instance that initialize creates, so initialize must run before any of
 * those senders. The activity start and stop reports go only to Flurry and do not touch that
 * instance.
 */
package jp.garlevio.sys1.aozora.tools.analytics

import android.app.Activity
import android.content.Context
import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events to Flurry and Firebase.
 */
class AnalyticsMaster private constructor(context: Context) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        private val TAG = AnalyticsMaster::class.java.simpleName

        // Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException,
        // and a second initialize call replaces it.
        private lateinit var INSTANCE: AnalyticsMaster

        fun initialize(context: Context){
            INSTANCE = AnalyticsMaster(context)
        }

        fun reportActivityStart(target: Activity) {
            FlurryAgent.logEvent(target::class.java.simpleName)
        }

        // Ends the Flurry timed event keyed by the same simple class name that reportActivityStart
        // logs, so both calls need the same activity class for the pair to match.
        fun reportActivityStop(target: Activity) {
            FlurryAgent.endTimedEvent(target::class.java.simpleName)
        }

        // Builds the name as category_action, so sendBillingErrorEvent(3) gives
        // pro_billing_error_3. It logs that name to Flurry and then to Firebase with no
        // parameters.
        private fun sendEvent(category: String, action: String) {
            FlurryAgent.logEvent(category+"_"+action)
            INSTANCE.firebaseAnalytics.logEvent(category+"_"+action,null)
        }


        fun sendOpenProEvent() {
            sendEvent("pro", "open")
        }

        fun sendBillingCompletedEvent() {
            sendEvent("pro", "billing_completed")
        }

        fun sendBillingCanceledEvent() {
            sendEvent("pro", "billing_canceled")
        }

        fun sendBillingErrorEvent(errorCode: Int) {
            sendEvent("pro", "billing_error_" + errorCode)
        }

        // The amount string is appended verbatim, so "5" yields book_amount_5, and each distinct
        // value becomes its own event name.
        fun sendAmount(amount: String) {
            sendEvent("book", "amount_" + amount)
        }

        fun sendOpenDonation(){
            sendEvent("donation","open")
        }


        fun sendOpenBookDetailFromPush() {
            sendEvent("book_detail", "open_from_push")
        }

        fun sendPublishPush() {
            sendEvent("book_detail", "publish_push")
        }

        fun sendOpenAuthorWikipediaLink(name: String) {
            sendEvent("wikipedia", "open")
        }

        fun sendShare() {
            sendEvent("book_detail","share")
        }

        fun sendFavRegisterEvent(authorName:String){
        }

        fun sendFavUnRegisterEvent(authorName:String){
        }

        fun sendFinishRegisterEvent(bookName:String){
        }

        fun sendFinishUnRegisterEvent(bookName:String){
        }

        fun sendFavLeadEvent(){
        }

        fun sendOpenFavAuthorEvent(authorName:String){
        }


        fun sendOpenAuthorBookListEvent(authorName:String){
        }

        fun sendOpenAuthorTab(tabName:String){
        }

        fun sendOpenBookListTab(tabName:String){
        }

        fun sendSearchAuthor(){
        }

        fun sendSearchItem(){
        }

        fun sendOpenBookWikipediaLink(title: String){
        }

        fun sendOpenBookDetail(){
        }

        fun sendOpenBookDetailFromHookUrl(){
        }

        fun sendOpenBookLog(){
        }

        fun sendReadBook(){
        }

        fun sendOpenRecommendTab(tabName:String){
        }

        fun sendLike(){
        }
        fun sendUnLike(){
        }

        fun sendViewAdInBookReader(){
        }


    }
}
