/*
 * Wraps one in-app billing BillingProcessor, forwarding its four callbacks to a single registered
 * handler and exposing its queries and purchase call. start must succeed before anything else
 * works: until then billingProcessor is null, and isInitialized, isPurchased, handleActivityResult
 * and purchase all return false. Callbacks that arrive while no handler is registered are dropped.
 */
package jp.garlevio.sys1.aozora.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails

import jp.garlevio.sys1.aozora.R

class BillingProcessorProxy : BillingProcessor.IBillingHandler {
    var billingProcessor: BillingProcessor? = null

    /**
     * The one handler that receives the forwarded callbacks; a second registerHandler call
     * replaces the first.
     */
    var proxy: BillingProcessor.IBillingHandler?

    init {
        this.proxy = null
    }

    fun start(context: Context): Boolean {
        if (BillingProcessor.isIabServiceAvailable(context)) {
            // The application context keeps the processor from holding on to the caller's
            // Activity, and passing this routes every library callback through the proxy.
            billingProcessor = BillingProcessor(
                    context.applicationContext,
                    context.getString(R.string.billing_key),
                    this)
            return true
        } else {
            // billingProcessor is left as it was, so if start never succeeded every query below
            // keeps returning false.
            return false
        }
    }

    fun registerHandler(handler: BillingProcessor.IBillingHandler) {
        this.proxy = handler
    }

    fun unregisterHandler(handler: BillingProcessor.IBillingHandler) {
        this.proxy = null
    }

    override fun onBillingInitialized() {
        proxy?.onBillingInitialized()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        proxy?.onProductPurchased(productId, details)
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        proxy?.onBillingError(errorCode, error)
    }

    override fun onPurchaseHistoryRestored() {
        proxy?.onPurchaseHistoryRestored()
    }

    fun isInitialized(): Boolean {
        return billingProcessor?.isInitialized() ?: false
    }

    fun isPurchased(productId: String): Boolean {
        return billingProcessor?.isPurchased(productId) ?: false
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return billingProcessor?.handleActivityResult(requestCode, resultCode, data) ?: false
    }

    fun purchase(activity: Activity, productId: String): Boolean {
        return billingProcessor?.purchase(activity, productId) ?: false
    }

    /**
     * プリファレンスを削除する
     * @param context コンテキスト
     */
    fun clear(context: Context) {
        // Removes every key in the default shared preferences file, not only billing data; apply
        // writes the change to disk asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }
}
