/*
 * Stand-in for Google Play Billing (com.android.billingclient), not the real library: only the members this
 * app calls. It answers from a local store (StandInStore) in which nothing is owned: a purchase flow is
 * answered as not paid, and only a test's own call to StandInStore.own marks a product owned.
 */
package com.android.billingclient.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInStore {
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
    private static int tokens;

    private StandInStore() {
    }

    /** Marks a product as bought, for tests only: no start, setting or flow of the app calls this. */
    public static synchronized void own(String productId) {
        OWNED.put(productId, new Purchase(productId, "standin-token-" + (++tokens)));
    }

    /** Forgets every purchase. */
    public static synchronized void clear() {
        OWNED.clear();
    }

    static synchronized java.util.List<Purchase> purchases() {
        return new java.util.ArrayList<>(OWNED.values());
    }

    static synchronized Purchase byToken(String token) {
        for (Purchase p : OWNED.values()) {
            if (p.getPurchaseToken().equals(token)) return p;
        }
        return null;
    }

    static synchronized boolean consume(String token) {
        Purchase p = byToken(token);
        if (p == null) return false;
        OWNED.values().remove(p);
        return true;
    }
}
