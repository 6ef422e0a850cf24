/*
 * Counts how many users share a billing client, so its connection ends only when the last
 * concurrent user finishes. Each run counts itself in and connects under a mutex, then runs its
 * action, then counts itself out. Only the count-out that reaches zero ends the connection, and
 * only if the client is not already closed.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BillingClientConnector {
    private val mutex = Mutex()
    private var activeClients = 0

    private suspend fun setUp(nextClient: suspend () -> ConnectableBillingClient): Pair<ConnectableBillingClient, Boolean> {
        mutex.withLock {
            activeClients++
            // Taken only once counted, so no tearDown can end its connection before it connects.
            val billingClient = nextClient()
            // The mutex stays held through every connection retry, so concurrent callers wait here
            // until this client connects or gives up.
            return billingClient to billingClient.connectWithRetry()
        }
    }

    private suspend fun tearDown(billingClient: BillingClient) {
        mutex.withLock {
            activeClients--
            if (activeClients > 0) return
            if (billingClient.connectionState != BillingClient.ConnectionState.CLOSED) {
                billingClient.endConnection()
            }
        }
    }

    suspend fun <T> runWithSetUpAndTearDown(
        nextClient: suspend () -> ConnectableBillingClient,
        action: suspend (ConnectableBillingClient, Boolean) -> T
    ): T {
        val (billingClient, isReady) = setUp(nextClient)
        val result = action(billingClient, isReady)
        tearDown(billingClient.billingClient)
        return result
    }
}
