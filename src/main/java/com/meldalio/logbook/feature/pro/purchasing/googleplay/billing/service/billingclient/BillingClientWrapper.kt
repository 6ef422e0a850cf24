/*
 * Turns Google Play BillingClient callback calls into suspend functions, each run inside a
 * connection handled by BillingClientConnector. Every public method goes through
 * doOnBillingClient. It hands the connector a way to get the client from BillingClientHolder, runs
 * the block on that client once it is connected, and returns a fixed fallback value when it is
 * not. Callback APIs are bridged with suspendCancellableCoroutine. Purchase outcomes after a flow
 * are read from the holder's purchases flow, not from the launch call, and queries cover
 * subscription products only.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateStatus

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BillingClientWrapper(
    private val billingClientConnector: BillingClientConnector,
    private val billingClientHolder: BillingClientHolder,
) {

    /**
     * Acknowledges by purchase token alone; the callback's BillingResult is passed back with a
     * Unit payload, so callers must check its response code to know whether it succeeded.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): BillingAnswer<Unit> =
        doOnBillingClient(returnOnClosed = BillingAnswer(BILLING_RESULT_CLOSED_RESPONSE, Unit)) {
            suspendCancellableCoroutine { continuation ->
                acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { billingResult: BillingResult ->
                    continuation.safeResume(BillingAnswer(billingResult, Unit))
                }
            }
        }

    suspend fun launchBillingFlow(
        activity: Activity,
        skuDetails: ProductDetails,
    ): PurchaseUpdateResult =
        doOnBillingClient(returnOnClosed = PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE) {
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()

            productDetailsParams.setProductDetails(skuDetails)

            // Prefers the first offer whose offerId is null, then falls back to the first offer of
            // any kind. For example, offers [offerId "promo", offerId null] pick the second one's
            // token. With no subscription offers the token is null and is never set.
            val offerToken = (
                skuDetails.subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == null }
                    ?: skuDetails.subscriptionOfferDetails
                        ?.firstOrNull()
                )?.offerToken
            offerToken?.let {
                productDetailsParams.setOfferToken(it)
            }

            val productDetailsParamsList = listOf(
                productDetailsParams.build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    productDetailsParamsList
                )
                .build()

            // The returned result only reports whether the purchase screen could be launched; the
            // purchase itself arrives later through the holder's purchases flow.
            val result = launchBillingFlow(activity, billingFlowParams)

            // A failed launch returns at once with an empty list, so the flow below is never
            // awaited.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return@doOnBillingClient PurchaseUpdateResult(emptyList(), PurchaseUpdateStatus.LAUNCH_FLOW_ERROR)
            }

            // Suspends until the holder's purchases flow yields a value and returns that one value
            // as the outcome of the flow.
            val purchases = billingClientHolder.purchases.first()
            return@doOnBillingClient purchases
        }

    suspend fun queryPurchasesAsync(): BillingAnswer<List<Purchase>> =
        doOnBillingClient(returnOnClosed = BillingAnswer(BILLING_RESULT_CLOSED_RESPONSE, emptyList())) {
            // Only SUBS purchases are requested, so other product types are not included in the
            // returned list.
            suspendCancellableCoroutine { continuation ->
                queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { billingResult: BillingResult, purchases: MutableList<Purchase> ->
                    continuation.safeResume(BillingAnswer(billingResult, purchases))
                }
            }
        }

    suspend fun querySkuDetailsAsync(
        skus: List<String>,
    ): BillingAnswer<List<ProductDetails>?> =
        doOnBillingClient(returnOnClosed = BillingAnswer(BILLING_RESULT_CLOSED_RESPONSE, null)) {
            // The explicit type argument lets the callback's product list be stored as nullable,
            // matching the null payload used on a closed client.
            suspendCancellableCoroutine<BillingAnswer<List<ProductDetails>?>> { continuation ->
                val productList = skus.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                }

                val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
                queryProductDetailsAsync(
                    params.build()
                ) { billingResult, skuDetails ->
                    continuation.safeResume(BillingAnswer(billingResult, skuDetails))
                }
            }
        }

    /**
     * Starts no new flow and waits for the next value from the holder's purchases flow.
     */
    suspend fun reinstateBillingFlow(): PurchaseUpdateResult =
        doOnBillingClient(returnOnClosed = PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE) {
            // Just returns the first purchases result from the holder
            billingClientHolder.purchases.first()
        }

    /**
     * When the connector reports no connection, the block never runs and returnOnClosed is
     * returned unchanged, so each caller chooses its own error value.
     */
    private suspend fun <T> doOnBillingClient(returnOnClosed: T, block: suspend BillingClient.() -> T): T =
        billingClientConnector.runWithSetUpAndTearDown({ billingClientHolder.onBillingClient { it } }) { client, connected ->
            if (connected) {
                // Operate on ready client
                client.billingClient.block()
            } else {
                // Return fallback value when the client could not be connected
                returnOnClosed
            }
        }

    companion object {
        /**
         * Fallback for the methods that return PurchaseUpdateResult: no purchases, with ERROR
         * status.
         */
        internal val PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE = PurchaseUpdateResult(
            emptyList(), PurchaseUpdateStatus.ERROR
        )

        /**
         * Fallback BillingResult with the ERROR code. The methods that return BillingAnswer pair
         * it with Unit, an empty list, or null.
         */
        internal val BILLING_RESULT_CLOSED_RESPONSE = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ERROR)
            .setDebugMessage("Billing client wrapper - client closed due to retry connection timeout")
            .build()
    }
}
