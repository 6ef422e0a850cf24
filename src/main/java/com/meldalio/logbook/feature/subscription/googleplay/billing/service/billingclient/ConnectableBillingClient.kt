/*
 * Suspends until the client is connected and returns whether that worked. What it does depends on
 * the connection state: it starts a connection, awaits one already in progress, returns true at
 * once, or throws when the client is closed.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

/**
 * A wrapper BillingClient. Wrapper ConnectionListener can be attached
 * to the BillingClient to get notified on connection changes.
 */
class ConnectableBillingClient(
    val billingClient: BillingClient,
    private val connectionListener: ConnectionListener
){
    suspend fun connect() = when(billingClient.connectionState) {
        BillingClient.ConnectionState.DISCONNECTED -> {
            // Subscribing before startConnection makes sure the setup result cannot be emitted
            // before anyone collects it, so it is not lost.
            connectionListener.isConnected.onSubscription { billingClient.startConnection(connectionListener) }.first()
        }
        BillingClient.ConnectionState.CONNECTING -> connectionListener.isConnected.first()
        BillingClient.ConnectionState.CONNECTED -> true
        else -> throw IllegalStateException("A closed billing client can never connect!")
    }
}
