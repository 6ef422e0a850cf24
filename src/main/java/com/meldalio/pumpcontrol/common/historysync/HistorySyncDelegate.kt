package com.meldalio.pumpcontrol.common.historysync

import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.HistorySyncResult
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Decorator around [HistorySync] that remembers the result of the last sync per connection,
 * so that a new sync can be skipped while the current connection already synced the pump successfully.
 */
class HistorySyncDelegate(
    private val historySync: HistorySync,
    private val connectionService: ConnectionService,
    private val pumpId: PumpId,
    coroutineScope: CoroutineScope,
) : HistorySync by historySync {

    private val mutex = Mutex()
    /**
     * Only read or written under mutex, since the disconnect collector runs alongside sync
     * callers.
     */
    private val connectionToSyncResult = mutableMapOf<ConnectionId, HistorySyncResult>()

    init {
        connectionService.connectionState
            // Forget the per-connection sync results once the pump is disconnected
            .filter { it == ConnectionState.DISCONNECTED }
            .onEach { mutex.withLock { connectionToSyncResult.clear() } }
            .launchIn(coroutineScope)
    }

    /**
     * Run a full sync unless the last sync for the current connection was successful for the pump.
     * Without a current connection, a full sync is always run.
     */
    suspend fun syncIfNoSyncInCurrentConnection(): HistorySyncResult? {
        if (connectionService.connectionId == null) {
            return syncAll()
        }

        // connectionId is read again under the lock because it may have turned null since the
        // check above; a null result then falls through to a full sync.
        val lastResultForConnection = mutex.withLock {
            connectionService.connectionId?.let { connectionToSyncResult[it] }
        }

        // A missing cached result counts as unsuccessful, so a sync runs.
        return if (lastResultForConnection.isPumpSyncSuccessful(pumpId)) {
            lastResultForConnection
        } else {
            syncAll()
        }
    }

    override suspend fun syncAll(): HistorySyncResult {
        return historySync.syncAll()
            .also { result ->
                connectionService.connectionId?.let {
                    // Cached under the connection current when the sync finished; without a
                    // connection nothing is cached.
                    mutex.withLock { connectionToSyncResult[it] = result }
                }
            }
    }
}
