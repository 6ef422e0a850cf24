package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.flow.MutableSharedFlow

class ConnectionListener : BillingClientStateListener {

    /**
     * Emits true if the [BillingClient] connection was successfully established and false, if the
     * service was disconnected.
     */
    val isConnected = MutableSharedFlow<Boolean>(extraBufferCapacity = 64)

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response code other than OK counts as a failed connection.
        isConnected.tryEmit(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * Reported as false so a waiting connect call stops waiting.
     */
    override fun onBillingServiceDisconnected() {
        isConnected.tryEmit(false)
    }
}
