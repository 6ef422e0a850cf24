/*
 * Owns the billing client and rebuilds it from one shared builder whenever it is closed, which is
 * the state that ending its connection leaves it in. Purchase updates from whichever client is
 * current go into one shared flow, so subscribers keep receiving them across rebuilds.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.PurchaseUpdateResult
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.toPurchaseUpdateStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BillingClientHolder(
    context: Context
) {
    /**
     * The extra buffer of 64 lets the listener's tryEmit succeed without suspending while
     * collectors lag. Updates sent while no collector is subscribed are not kept.
     */
    private val _purchases = MutableSharedFlow<PurchaseUpdateResult>(extraBufferCapacity = 64)
    val purchases: SharedFlow<PurchaseUpdateResult> = _purchases.asSharedFlow()
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        _purchases.tryEmit(PurchaseUpdateResult(
            purchases = purchases ?: listOf(),
            purchaseUpdateStatus = toPurchaseUpdateStatus(billingResult.responseCode)
        ))
    }
    private val billingClientBuilder = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
    private var billingClient = ConnectableBillingClient(billingClientBuilder.build(), ConnectionListener())

    suspend fun <T> onBillingClient(action: suspend (ConnectableBillingClient) -> T): T {
        if (billingClient.billingClient.connectionState == BillingClient.ConnectionState.CLOSED){
            billingClient = ConnectableBillingClient(billingClientBuilder.build(), ConnectionListener())
        }
        return action(billingClient)
    }
}
