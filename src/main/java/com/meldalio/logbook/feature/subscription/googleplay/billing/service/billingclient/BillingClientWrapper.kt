/*
 * Turns the callback-based Google Play Billing calls into suspending functions. Each public method
 * goes through doOnBillingClient, which runs its block inside the connector's
 * runWithSetUpAndTearDown on the client taken from the holder. If set-up fails, the method returns
 * a fixed "closed" answer from the companion object instead. Acknowledge and query results are
 * bridged from their listeners with suspendCancellableCoroutine. The purchase-flow methods instead
 * suspend until the holder's purchases flow emits its next value.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wrapper class for the [BillingClient]. It suspend all [BillingClient]'s function following the
 * general rules:
 *  - The return codes are replaced by suspending "answers". E.g.[acknowledgePurchase] returns a [BillingAnswer]
 *  - All the interfaces callbacks are handled by the [suspendCancellableCoroutine].
 *  - Returns either success or a complete error message.
 */
class BillingClientWrapper(
    private val billingClientConnector: BillingClientConnector,
    private val billingClientHolder: BillingClientHolder
) {
    // Runs [block] on the set-up client, or returns [returnOnClosed] if the client could not be set up.
    private suspend fun <T> doOnBillingClient(
        returnOnClosed: T,
        block: suspend BillingClient.() -> T
    ) = billingClientConnector.runWithSetUpAndTearDown({ billingClientHolder.onBillingClient { it } }) { billingClientState, clientIsSetUp ->
        if (clientIsSetUp) {
            val client = billingClientState.billingClient
            block(client)
        } else {
            returnOnClosed
        }
    }

    suspend fun acknowledgePurchase(
        purchase: Purchase
    ): BillingAnswer<Unit> = doOnBillingClient(
        BillingAnswer(
            BILLING_RESULT_CLOSED_RESPONSE, Unit
        )
    ) {

        // The acknowledge listener resumes the coroutine with the library's BillingResult, wrapped
        // with Unit because acknowledging returns no payload.
        val billingResult = suspendCancellableCoroutine { continuation ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            acknowledgePurchase(params) { billingResult ->
                continuation.safeResume(BillingAnswer(billingResult, Unit))
            }
        }
        // The block's last expression is the value doOnBillingClient returns when the client is
        // set up.
        billingResult
    }

    suspend fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ): PurchaseUpdateResult = doOnBillingClient(
        PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE
    ) {
        val billingFlowParams = BillingFlowParams.newBuilder()
        billingFlowParams.setSkuDetails(skuDetails)
        val responseCode =
            launchBillingFlow(activity, billingFlowParams.build()).responseCode
        // A non-OK launch code means the purchase screen did not start, so this returns
        // LAUNCH_FLOW_ERROR at once instead of waiting on the purchases flow.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            PurchaseUpdateResult(emptyList(), PurchaseUpdateStatus.LAUNCH_FLOW_ERROR)
        } else {
            // A successful launch only opens the purchase UI. The outcome comes later as the next
            // emission of the holder's purchases flow, and first() suspends until then while the
            // client stays set up.
            billingClientHolder.purchases.first()
        }
    }

    suspend fun queryPurchasesAsync(): BillingAnswer<List<Purchase>> = doOnBillingClient(
        BillingAnswer(BILLING_RESULT_CLOSED_RESPONSE, emptyList())
    ) {
        // Only subscriptions are queried, so one-time in-app purchases never appear in the
        // returned list.
        suspendCancellableCoroutine { continuation ->
            queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                continuation.safeResume(BillingAnswer(billingResult, list))
            }
        }
    }

    suspend fun querySkuDetailsAsync(
        skus: List<String>
    ): BillingAnswer<List<SkuDetails>?> = doOnBillingClient(
        BillingAnswer(BILLING_RESULT_CLOSED_RESPONSE, null)
    ) {
        suspendCancellableCoroutine { continuation ->
            val params = SkuDetailsParams.newBuilder().apply {
                // Copies the caller's list into a new ArrayList, so later changes to the original
                // do not alter the built params.
                setSkusList(ArrayList(skus))
            }.build()
            querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                continuation.safeResume(BillingAnswer(billingResult, skuDetailsList))
            }
        }
    }

    /**
     * Starts no new flow and only waits for the next purchases emission, so its result depends on
     * a purchase update still arriving.
     */
    suspend fun reinstateBillingFlow(): PurchaseUpdateResult = doOnBillingClient(
        PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE
    ) {
        billingClientHolder.purchases.first()
    }

    companion object {
        /**
         * Returned when set-up fails before a purchase flow. Its ERROR status keeps it apart from
         * LAUNCH_FLOW_ERROR, which means the client was set up but the launch was refused.
         */
        internal val PURCHASE_UPDATE_RESULT_CLOSED_RESPONSE = PurchaseUpdateResult(
            emptyList(), PurchaseUpdateStatus.ERROR
        )
        /**
         * Shared closed answer for the acknowledge and query methods, with response code ERROR and
         * a fixed debug message naming the cause.
         */
        internal val BILLING_RESULT_CLOSED_RESPONSE = BillingResult.newBuilder().apply {
            setResponseCode(BillingClient.BillingResponseCode.ERROR)
            setDebugMessage("Billing client wrapper - client closed due to retry connection timeout")
        }.build()
    }

}
