/*
 * Wraps the Play Billing client so callers can query subscription products and purchases, start a
 * purchase and acknowledge it with suspend calls instead of callbacks. The client's connection
 * state is copied into a state flow by the setup listener, and every query waits on that flow
 * until the client reports CONNECTED. A failed setup or a disconnect schedules a reconnect whose
 * delay doubles each time, up to a cap. Purchase updates from the client are pushed into a
 * broadcast channel exposed as a flow. setUp must run before any query can finish, and tearDown
 * ends the connection and cancels the scope that retries and acknowledgements run in.
 */
package com.meldalio.logbook.feature.purchasing.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
/**
 * Upper bound for the reconnect delay: 15 minutes, or 900000 ms.
 */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L


class BillingService @Inject constructor(context: Context, dispatcherProvider: DispatcherProvider) {

    private val coroutineScope = CoroutineScope(dispatcherProvider.io)

    internal val connectionState = MutableStateFlow(BillingClient.ConnectionState.DISCONNECTED)

    /**
     * Holds one buffered update; the result of offer is ignored, so an update that cannot be
     * buffered is dropped.
     */
    private val purchasesChannel = BroadcastChannel<PurchaseUpdateResult>(1)
    val purchases = purchasesChannel.asFlow()
    /**
     * Current reconnect delay, doubled after each retry and reset to the start value once setup
     * succeeds.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

    private val purchasesUpdatedListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
            // A null purchase list from the client is delivered as an empty list, together with
            // the mapped status.
            purchasesChannel.offer(
                PurchaseUpdateResult(
                    purchases = list ?: emptyList(),
                    status = billingResult.responseCode.toPurchaseUpdateStatus()
                )
            )
        }
    }

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Copies the client's own state so coroutines suspended in doWhenReady resume once it
            // is CONNECTED.
            connectionState.value = billingClient.connectionState

            if (billingResult.isOk) {
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            } else {
                retryConnectionWithExponentialBackoff()
            }
        }

        override fun onBillingServiceDisconnected() {
            connectionState.value = billingClient.connectionState
            retryConnectionWithExponentialBackoff()
        }
    }

    /**
     * The listeners above read this property only inside callbacks, which fire after construction,
     * so declaring it after them is fine.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    internal val BillingResult.isOk: Boolean
        get() = responseCode == BillingClient.BillingResponseCode.OK

    fun setUp() {
        billingClient.startConnection(billingClientStateListener)
    }

    fun tearDown() {
        billingClient.endConnection()
        // The state is read after endConnection so the flow shows the client's state once the
        // connection has ended.
        connectionState.value = billingClient.connectionState
        // After cancel, pending reconnects and acknowledgements stop, and new launches in this
        // scope do not run.
        coroutineScope.cancel()
    }

    /**
     * Pairs each product with the first purchase whose skus contain it, e.g. details for a and b
     * plus one purchase of b give a with no purchase and b with that purchase. A mismatched
     * details result is rethrown as the public exception, carrying only the sku and price of what
     * was received.
     */
    suspend fun querySkuData(skuIdList: List<String>): List<SkuData> {
        try {
            val skuDetailsList = querySkuDetails(skuIdList)
            val purchaseList = querySkuPurchases()
            return skuDetailsList.map { skuDetails: SkuDetails ->
                val purchase = purchaseList.firstOrNull { purchase -> skuDetails.sku in purchase.skus }
                SkuData(skuDetails.sku, skuDetails.price, purchase)
            }
        } catch (e: SkuDetailsQueryResultInternalException) {
            throw SkuDetailsQueryResultException(
                e.message,
                e,
                e.queryResult?.map { SkuData(it.sku, it.price) }
            )
        }
    }

    /**
     * first() cannot fail on an empty list here, because querySkuDetails throws unless the
     * returned skus equal the requested ones.
     */
    suspend fun launchSubscriptionFlow(activity: Activity, skuId: String) {
        doWhenReady {
            val skuDetailsList = querySkuDetails(listOf(skuId))
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.first())
                .build()

            val result = billingClient.launchBillingFlow(activity, billingFlowParams)

            if (!result.isOk) {
                throw LaunchSubscriptionFlowException()
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped, and nothing is launched for them.
        if (!purchase.isAcknowledged) {

            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Runs in the background scope once connected; the outcome is only logged, never
            // returned to the caller.
            coroutineScope.launch {
                doWhenReady {
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        if (billingResult.isOk) {
                            Log.d("Purchase acknowledged: $purchase")
                        } else {
                            Log.d("There was a problem acknowledging the purchase: $purchase, ${billingResult.toReadableString()}")
                        }
                    }
                }
            }
        }
    }

    internal suspend fun querySkuDetails(skuIdList: List<String>): List<SkuDetails> =
        doWhenReady {
            suspendCoroutine { continuation ->
                if (skuIdList.isEmpty()) {
                    // An empty request fails right away, without calling the client.
                    continuation.resumeWithException(IllegalArgumentException("skuIdList is empty!"))
                    return@suspendCoroutine
                }

                // Both lists are sorted so the check ignores order: requesting [b, a] and
                // receiving [a, b] matches, while receiving only [a] throws with the partial list
                // attached.
                val sortedSkuIdList = skuIdList.sorted()
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(sortedSkuIdList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()

                billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                    if (billingResult.isOk) {
                        if (skuDetailsList != null) {
                            val resultSkuIdList = skuDetailsList.map(SkuDetails::getSku).sorted()
                            if (skuDetailsList.isEmpty() || resultSkuIdList != sortedSkuIdList) {
                                continuation.resumeWithException(
                                    SkuDetailsQueryResultInternalException(
                                        message = "SKU result mismatch! Requested: $sortedSkuIdList, received: $resultSkuIdList",
                                        queryResult = skuDetailsList
                                    )
                                )
                            } else {
                                continuation.resume(skuDetailsList)
                            }
                        } else {
                            // A null list throws the public exception directly, so querySkuData
                            // passes it on as is, with no partial result.
                            continuation.resumeWithException(SkuDetailsQueryResultException(message = "SKU result mismatch! Requested: $sortedSkuIdList, received: null"))
                        }
                    } else {
                        continuation.resumeWithException(SkuDetailsQueryException(billingResult.toReadableString()))
                    }
                }
            }
        }

    internal suspend fun querySkuPurchases(): List<Purchase> =
        doWhenReady {
            suspendCoroutine { continuation ->
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseList ->
                    if (billingResult.isOk) {
                        continuation.resume(purchaseList)
                    } else {
                        continuation.resumeWithException(SkuPurchasesQueryException(billingResult.toReadableString()))
                    }
                }
            }
        }

    // Waits until the billing client is connected, then runs the block.
    private suspend inline fun <T> doWhenReady(block: () -> (T)): T {

        // The state flow holds its latest value, so first() returns at once if it is already
        // CONNECTED and otherwise suspends until the listener sets it.
        if (!billingClient.isReady) {
            connectionState.first { it == BillingClient.ConnectionState.CONNECTED }
        }

        return block()
    }

    /**
     * Each retry waits the current delay before reconnecting, then doubles it for the next one: 1
     * s, 2 s, 4 s and so on, capped at 900000 ms. A successful setup resets it.
     */
    private fun retryConnectionWithExponentialBackoff() {
        coroutineScope.launch {
            delay(reconnectMilliseconds)
            billingClient.startConnection(billingClientStateListener)
            reconnectMilliseconds = min(
                reconnectMilliseconds * 2,
                RECONNECT_TIMER_MAX_TIME_MILLISECONDS
            )
        }
    }

    /**
     * Used in exception messages and logs so both the response code and the debug message are
     * shown.
     */
    internal fun BillingResult.toReadableString() =
        "BillingResult(responseCode: $responseCode, debugMessage: $debugMessage)"
}
