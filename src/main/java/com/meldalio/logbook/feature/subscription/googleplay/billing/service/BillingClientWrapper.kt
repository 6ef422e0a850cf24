/*
 * Shares one Google Play BillingClient among concurrent suspending callers, counting them so the
 * connection opens on first use and ends when the last caller finishes. Every public call goes
 * through doOnBillingClient or doOnBillingClientSuspending: setUp counts the caller and starts a
 * connection, the caller waits on connectionState until CONNECTED, runs its request, then tearDown
 * releases it. StateListener copies the client's state into connectionState and retries failed or
 * lost connections with doubling delays. Purchase results from the client's listener reach
 * launchBillingFlow through the purchases flow.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.ConnectionState.CLOSED
import com.android.billingclient.api.BillingClient.ConnectionState.CONNECTED
import com.android.billingclient.api.BillingClient.ConnectionState.DISCONNECTED
import com.android.billingclient.api.BillingClient.SkuType.SUBS
import com.android.billingclient.api.BillingClient.newBuilder
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.meldalio.async.coroutine.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
internal class BillingClientWrapper
@Inject
constructor(
    context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    // Number of callers currently using the billing client; the connection is closed when it drops to 0
    private var activeClients = 0
    // Replaced in setUp whenever the client is rebuilt, and cancelled in tearDown, which also
    // drops any pending reconnect.
    private var coroutineScope: CoroutineScope = CoroutineScope(dispatcherProvider.io)

    private val connectionState = MutableStateFlow(DISCONNECTED)

    // With no replay, only a collector already waiting receives an update; one buffer slot lets
    // tryEmit from the listener succeed without suspending.
    private val purchases = MutableSharedFlow<PurchaseUpdateResult>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    // Grows 1s, 2s, 4s and so on up to 15 minutes, and returns to 1s after a successful setup or
    // the final tearDown.
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

    // A null purchase list from the client becomes an empty list.
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, updatedPurchases ->
        purchases.tryEmit(
            PurchaseUpdateResult(
                purchases = updatedPurchases.orEmpty(),
                status = billingResult.responseCode.toPurchaseUpdateStatus(),
            ),
        )
    }

    private val billingClientStateListener = StateListener {
        retryConnectionWithExponentialBackoff()
    }

    private val billingClientBuilder = newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()

    // This var is not final as it may need to be rebuilt once the previous client was closed
    @VisibleForTesting
    var billingClient = billingClientBuilder.build()

    private suspend fun <T> doOnBillingClient(callback: (Continuation<T>) -> Unit): T {
        setUp()

        if (!billingClient.isReady) {
            // Suspends until StateListener publishes CONNECTED; while setup keeps failing, the
            // caller keeps waiting as retries continue.
            connectionState.first { it == CONNECTED }
        }

        // The callback receives the continuation and must resume it once from the billing
        // callback; the caller stays suspended until then.
        val result = suspendCoroutine { callback(it) }

        // Runs only after the result arrives, so the connection stays open for the whole request.
        tearDown()

        return result
    }

    /**
     * Runs a suspending block once the billing client is connected.
     * */
    private suspend fun <T> doOnBillingClientSuspending(callback: suspend () -> T): T {
        setUp()

        if (!billingClient.isReady) {
            connectionState.first { it == CONNECTED }
        }

        val result = callback()

        tearDown()

        return result
    }

    private fun retryConnectionWithExponentialBackoff() {
        coroutineScope.launch {
            delay(reconnectMilliseconds)
            billingClient.startConnection(billingClientStateListener)
            // Doubles after each attempt is started; for example 480s becomes 960s, then is capped
            // at 900s.
            reconnectMilliseconds = (reconnectMilliseconds * 2).coerceAtMost(RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
        }
    }

    // Synchronized because callers on different threads change activeClients and may swap the
    // client.
    private fun setUp() = synchronized(this) {
        activeClients++

        // A client must never be reconnected after disconnection
        if (billingClient.connectionState == CLOSED) {
            // The old scope was cancelled in tearDown, so a fresh one is needed for retries on the
            // new client.
            billingClient = billingClientBuilder.build()
            coroutineScope = CoroutineScope(dispatcherProvider.io)
        }

        // A client that is already connecting or connected is left alone, so concurrent callers
        // share one connection attempt.
        if (billingClient.connectionState == DISCONNECTED) {
            billingClient.startConnection(billingClientStateListener)
        }
    }

    private fun tearDown() = synchronized(this) {
        activeClients--

        if (activeClients == 0) {
            if (billingClient.connectionState != CLOSED) {
                billingClient.endConnection()
                // Publishes the ended state so later callers wait for a new CONNECTED instead of
                // seeing a stale one.
                connectionState.value = billingClient.connectionState
                // Stops any delayed retry from restarting the closed client.
                coroutineScope.cancel()
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            }
        }
    }

    // Resolves with Play's result once the acknowledgement completes; the caller checks the
    // response code in BillingAnswer.
    suspend fun acknowledgePurchase(purchase: Purchase) = doOnBillingClient<BillingAnswer<Unit>> {
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build(),
        ) { billingResult ->
            it.resume(BillingAnswer(billingResult, Unit))
        }
    }

    /**
     * Launches the billing flow and waits for the next purchase update.
     * */
    suspend fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails): PurchaseUpdateResult {
        return doOnBillingClientSuspending {
            val billingResult = billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build(),
            )
            // A failed launch returns at once with LAUNCH_FLOW_ERROR instead of waiting for an
            // update that may never come.
            if (billingResult.responseCode != OK) {
                return@doOnBillingClientSuspending PurchaseUpdateResult(
                    purchases = emptyList(),
                    status = PurchaseUpdateStatus.LAUNCH_FLOW_ERROR,
                )
            }

            // Waits for the next update from purchasesUpdatedListener, keeping the connection
            // counted as in use until then.
            purchases.first()
        }
    }

    // Only subscription purchases are queried.
    suspend fun queryPurchasesAsync() = doOnBillingClient<BillingAnswer<List<Purchase>>> { continuation ->
        billingClient.queryPurchasesAsync(SUBS) { billingResult, purchases ->
            continuation.resume(BillingAnswer(billingResult, purchases))
        }
    }

    suspend fun querySkuDetailsAsync(
        skus: List<String>,
    ): BillingAnswer<List<SkuDetails>> = doOnBillingClient { continuation ->
        billingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(SUBS)
                .build(),
        ) { billingResult, skuList ->
            continuation.resume(BillingAnswer(billingResult, skuList))
        }
    }

    // Both callbacks copy the client's current state into connectionState before deciding whether
    // to call retry.
    private inner class StateListener(
        private val retry: () -> Unit,
    ) : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            connectionState.value = billingClient.connectionState
            retry()
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            connectionState.value = billingClient.connectionState

            // Success resets the backoff; any other response code schedules another attempt.
            if (billingResult.responseCode == OK) {
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            } else {
                retry()
            }
        }
    }

    companion object {
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
        /**
         * Fifteen minutes, the upper bound for reconnectMilliseconds.
         */
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
    }
}
