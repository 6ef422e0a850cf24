package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BillingClientConnector {

    private val mutex = Mutex()
    private var activeClients = 0

    private suspend fun setUp(nextClient: suspend () -> ConnectableBillingClient): Pair<ConnectableBillingClient, Boolean> {
        // Connecting under the lock makes a concurrent caller wait for this connect, retries
        // included.
        return mutex.withLock {
            // Incremented even when connecting fails, so each setUp needs a matching tearDown.
            activeClients++
            // Taken only once counted, so no tearDown can end its connection before it connects.
            val client = nextClient()
            client to client.connectWithRetry()
        }
    }

    private suspend fun tearDown(billingClient: BillingClient) {
        mutex.withLock {
            activeClients--
            if (activeClients > 0) {
                // there are other things happening, so the connection is still needed!
                // We don't want to break active connections, so do not tear down!
                return
            }

            val connectionState = billingClient.connectionState
            if (connectionState != BillingClient.ConnectionState.CLOSED) {
                // only endConnection if the connection is not closed already!
                billingClient.endConnection()
            }
        }
    }

    suspend fun <T> runWithSetUpAndTearDown(nextClient: suspend () -> ConnectableBillingClient, block: suspend (ConnectableBillingClient, Boolean) -> T): T {
        val (client, connected) = setUp(nextClient)
        // The block runs outside the lock, so several blocks may run at once.
        val result = block(client, connected)
        tearDown(client.billingClient)
        return result
    }
}
