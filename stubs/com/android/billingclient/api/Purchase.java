/*
 * Stand-in for Google Play Billing (com.android.billingclient), not the real library: only the members this
 * app calls. It answers from a local store (StandInStore) in which nothing is owned: a purchase flow is
 * answered as not paid, and only a test's own call to StandInStore.own marks a product owned.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }
}
