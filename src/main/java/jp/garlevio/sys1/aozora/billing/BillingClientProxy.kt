/*
 * Wraps a Play Billing client for one-time in-app products: it opens the connection, launches
 * purchase flows, checks ownership and acknowledges purchases. The client sends purchase updates
 * back to this object. It acknowledges them, records whether the remove-ad product was bought and
 * then passes each update on to the registered listeners. start must run first, because the other
 * calls go through the connection it opens, and it fills removeAd before it calls its callback.
 */
package jp.garlevio.sys1.aozora.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingClientProxy(context: Context) : PurchasesUpdatedListener {

    /**
     * Because this object is set as the listener, purchase updates from launched flows arrive in
     * onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Turns the callback query into a suspend call: it resumes with the first owned in-app
     * purchase whose product ids include skuName, or null when none does, which includes an empty
     * list.
     */
    private suspend fun findPurchaseBySku(skuName: String): Purchase? {
        return suspendCancellableCoroutine { cont ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
                object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(
                        result: BillingResult,
                        purchaseList: MutableList<Purchase>
                    ) {
                        val purchase = purchaseList.firstOrNull {
                            it.products.contains(skuName)
                        }
                        cont.resume(purchase) {}
                    }
                }
            )
        }
    }

    /**
     * Receivers of forwarded updates, called in the order they registered; a listener added twice
     * is called twice.
     */
    private val listeners = mutableListOf<PurchasesUpdatedListener>()

    /**
     * Whether the remove-ad item is owned: read when billing starts and kept, set by a purchase.
     */
    var removeAd = false
        private set

    /**
     * Consumes the matching purchase by its token so the product can be bought again; with no
     * match nothing happens, and the consume result is dropped.
     */
    suspend fun consumeForTest(skuName: String) {
        val purchase = findPurchaseBySku(skuName)
        purchase?.let {
            billingClient.consumePurchase(
                ConsumeParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            )
        }
    }

    /**
     * With a null list nothing runs: there is no acknowledgement, no change to removeAd and no
     * listener call.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (purchases != null) {

            // Acknowledge new purchases first, then forward the update to the registered listeners.
            GlobalScope.launch {
                // No dispatcher is given, so this runs on Dispatchers.Default and listeners are
                // called off the main thread; purchases are acknowledged one at a time.
                for (purchase in purchases) {
                    if (!purchase.isAcknowledged) {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        )
                    }
                }
                // This only ever sets removeAd to true; an update without the remove-ad product
                // leaves the earlier value unchanged.
                if (purchases.any { it.products.contains(BillingItem.REMOVE_AD) }) removeAd = true

                listeners.forEach {
                    it.onPurchasesUpdated(
                        billingResult,
                        purchases
                    )
                }
            }

        }

    }

    /**
     * Fetches details for one in-app product id, then opens the purchase screen over activity; the
     * outcome arrives later in onPurchasesUpdated. A non-OK details response ends without any
     * effect.
     */
    fun purchase(
        activity: Activity,
        skuName: String
    ) {
        val skuDetailsParams = QueryProductDetailsParams
            .newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(skuName)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        billingClient.queryProductDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Takes the first entry, so an OK response is expected to hold details for the one
                // requested id.
                val skuDetails = skuDetailsList[0]
                val flowParams = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams
                                .newBuilder()
                                .setProductDetails(skuDetails)
                                .build()
                        )
                    )
                    .build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    /**
     * Reports ownership and acknowledges along the way: no purchase gives false, an acknowledged
     * one gives true at once, and an unacknowledged one gives true only if the acknowledgement
     * returns OK, so an error code gives false even though the purchase exists.
     */
    suspend fun purchased(skuName: String): Boolean {
        val purchase = findPurchaseBySku(skuName) ?: return false
        if (purchase.isAcknowledged) {
            return true
        }

        val result = billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        )
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    fun register(listener: PurchasesUpdatedListener) {
        listeners.add(listener)
    }

    /**
     * onComplete runs only after a successful setup; on any other setup result it is never called.
     */
    fun start(onComplete: () -> Unit) {
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The history result and list are unused; this callback only marks when
                        // removeAd is read from the owned purchases.
                        billingClient.queryPurchaseHistoryAsync(
                            BillingClient.ProductType.INAPP
                        ) { result, list ->
                            GlobalScope.launch(Dispatchers.Main) {
                                // Runs on the main dispatcher, so removeAd is written and
                                // onComplete is called there.
                                removeAd = purchased(BillingItem.REMOVE_AD)
                                onComplete.invoke()
                            }
                        }

                    }
                }

                // A dropped connection is not reopened here.
                override fun onBillingServiceDisconnected() {
                }
            }
        )
    }

    fun unregister(listener: PurchasesUpdatedListener) {
        listeners.remove(listener)
    }

}
