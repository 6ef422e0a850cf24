/*
 * Keeps the current ConnectableBillingClient and swaps in a fresh one from the same configured
 * builder once the old client is closed. Every client it builds sends purchase updates through one
 * shared listener into the purchases flow, so collectors keep getting updates after a swap.
 * onBillingClient passes the client on without connecting it; connecting is left to the caller.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.toPurchaseUpdateStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BillingClientHolder(
    context: Context,
) {

    /**
     * tryEmit cannot suspend, so this buffer holds up to 64 updates for slow collectors; when it
     * is full, tryEmit returns false and the update is lost.
     */
    private val _purchases = MutableSharedFlow<PurchaseUpdateResult>(extraBufferCapacity = 64)
    val purchases = _purchases.asSharedFlow()

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
        _purchases.tryEmit(
            PurchaseUpdateResult(
                purchases.orEmpty(),
                billingResult.responseCode.toPurchaseUpdateStatus(),
            )
        )
    }

    private val billingClientBuilder = BillingClient.newBuilder(context).apply {
        setListener(purchasesUpdatedListener)
        enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
    }

    /**
     * Each client gets its own ConnectionListener, so connection results from an old client never
     * reach waiters on a new one.
     */
    private var billingClient = ConnectableBillingClient(
        billingClient = billingClientBuilder.build(),
        connectionListener = ConnectionListener(),
    )

    suspend fun <T> onBillingClient(block: suspend (ConnectableBillingClient) -> T): T {
        val connectionState = billingClient.billingClient.connectionState
        if (connectionState == BillingClient.ConnectionState.CLOSED) {
            // the current connection is closed
            // => we cannot use this BillingClient anymore and have to create a new one!
            billingClient = ConnectableBillingClient(
                billingClient = billingClientBuilder.build(),
                connectionListener = ConnectionListener(),
            )
        }
        return block(billingClient)
    }
}
