package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BillingClientConnector {

    private val mutex = Mutex()
    private var activeClients = 0

    private suspend fun setUp(client: ConnectableBillingClient): Boolean {
        // Connecting under the lock makes a concurrent caller wait for this connect, retries
        // included.
        return mutex.withLock {
            // Incremented even when connecting fails, so each setUp needs a matching tearDown.
            activeClients++
            client.connectWithRetry()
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

    suspend fun <T> runWithSetUpAndTearDown(client: ConnectableBillingClient, block: suspend (Boolean) -> T): T {
        val connected = setUp(client)
        // The block runs outside the lock, so several blocks may run at once.
        val result = block(connected)
        tearDown(client.billingClient)
        return result
    }
}
