/*
 * Turns billing connection callbacks into a flow of booleans: true after a successful setup, false
 * after a failed setup or a lost connection.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.flow.MutableSharedFlow

class ConnectionListener : BillingClientStateListener {

    /**
     * The flow has no replay, so only collectors subscribed when a value is emitted ever see it.
     */
    val isConnected = MutableSharedFlow<Boolean>(extraBufferCapacity = 64)

    override fun onBillingServiceDisconnected() {
        isConnected.tryEmit(false)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        isConnected.tryEmit(billingResult.responseCode == OK)
    }
}
