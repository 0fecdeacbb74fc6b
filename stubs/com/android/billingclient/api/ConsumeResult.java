/*
 * Stand-in for Google Play Billing (com.android.billingclient), not the real library: only the members this
 * app calls. It answers from a local store (StandInStore) in which nothing is owned: a purchase flow is
 * answered as not paid, and only a test's own call to StandInStore.own marks a product owned.
 */
package com.android.billingclient.api;

public final class ConsumeResult {
    ConsumeResult() {
    }
}
