/*
 * Stand-in for Google Play Billing's Kotlin extensions (billing-ktx), not the real library: only the
 * members this app calls (see StandInStore).
 */
package com.android.billingclient.api

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    consume(params).let { ConsumeResult() }
