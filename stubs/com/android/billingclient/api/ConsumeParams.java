/*
 * Stand-in for Google Play Billing (com.android.billingclient), not the real library: only the members this
 * app calls. It answers from a local store (StandInStore) in which nothing is owned: a purchase flow is
 * answered as not paid, and only a test's own call to StandInStore.own marks a product owned.
 */
package com.android.billingclient.api;

public final class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken);
        }
    }
}
