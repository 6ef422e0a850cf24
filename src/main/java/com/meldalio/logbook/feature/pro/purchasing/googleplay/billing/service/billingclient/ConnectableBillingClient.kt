package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

class ConnectableBillingClient(
    val billingClient: BillingClient,
    private val connectionListener: ConnectionListener,
) {
    /**
     * Returns whether the client ended up connected; throws for any other state, such as CLOSED.
     */
    suspend fun connect(): Boolean {
        return when (billingClient.connectionState) {
            BillingClient.ConnectionState.DISCONNECTED -> {
                // we now have to try to establish the connection
                // and wait for the connectionListener to report the result: the connection is
                // started once the wait has subscribed, as the listener replays no earlier result
                connectionListener.isConnected.onSubscription { billingClient.startConnection(connectionListener) }.first()
            }

            // A disconnect reported while waiting also ends the wait with false.
            BillingClient.ConnectionState.CONNECTING -> {
                // another part of the app is trying to connect to BillingClient already
                // -> we simply wait for its result
                connectionListener.isConnected.first()
            }

            BillingClient.ConnectionState.CONNECTED -> true

            else -> throw IllegalStateException(
                "A closed billing client can never connect!"
            )
        }
    }
}
