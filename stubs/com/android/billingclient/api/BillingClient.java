/*
 * Stand-in for Google Play Billing (com.android.billingclient), not the real library: only the members this
 * app calls. It answers from a local store (StandInStore) in which nothing is owned: a purchase flow is
 * answered as not paid, and only a test's own call to StandInStore.own marks a product owned.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Answers from StandInStore as the library does: on the main thread, after the call has returned. */
public final class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** The products the store sells. */
    static final String[] CATALOGUE = {"remove_ad"};

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while the real library binds to the Play Store billing service
     * through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup here succeeds every time, with OK posted to the main thread, whereas the real library
     * can report an error code such as BILLING_UNAVAILABLE.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        later(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!connected) {
            later(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        later(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
                ProductType.INAPP.equals(params.productType) ? StandInStore.purchases() : new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener historyListener) {
        later(() -> historyListener.onPurchaseHistoryResponse(result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                ProductType.INAPP.equals(productType) ? StandInStore.purchases() : new ArrayList<>()));
    }

    /**
     * Unlike the real library, which answers SERVICE_DISCONNECTED before setup has finished, this
     * stub never checks the connection, and the ProductDetails it returns carry no data.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (String id : CATALOGUE) {
                if (id.equals(product.productId) && ProductType.INAPP.equals(product.productType)) {
                    found.add(new ProductDetails());
                }
            }
        }
        later(() -> detailsListener.onProductDetailsResponse(
                result(found.isEmpty() ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.OK), found));
    }

    /** The flow opens, and ends unpaid: the listener hears USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        if (listener != null) {
            later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        Purchase purchase = StandInStore.byToken(params.purchaseToken);
        if (purchase == null) return result(BillingResponseCode.ITEM_NOT_OWNED);
        purchase.acknowledge();
        return result(BillingResponseCode.OK);
    }

    BillingResult consume(ConsumeParams params) {
        return result(StandInStore.consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
    }

    static BillingResult result(int code) {
        return new BillingResult(code);
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
