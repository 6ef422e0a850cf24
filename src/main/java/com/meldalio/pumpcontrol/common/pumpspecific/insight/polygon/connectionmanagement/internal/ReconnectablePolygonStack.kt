/*
 * Holds at most one polygon stack connection for a fixed connection-properties id and publishes
 * its state through a StateFlow. A connection is adopted either from a caller through
 * provideConnection or from the factory through tryConnect. Once a connection is adopted, a
 * coroutine launched in the caller's context waits for that connection to end, then clears the
 * held reference and emits DISCONNECTED. Before each new connect attempt, tryConnect joins that
 * watcher, so the old connection is fully cleared first.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.isConnected
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("MagicNumber")
internal class ReconnectablePolygonStack(
    private val polygonStackFactory: PolygonStackFactory,
    private val connectionPropertiesId: UUID
) {
    private val stateFlow = MutableStateFlow(ConnectionState.DISCONNECTED)

    val state: StateFlow<ConnectionState> get() = stateFlow.asStateFlow()

    private var connection: PolygonStackConnection? = null

    // this job never lives longer than the connection does
    private var awaitDisconnectJob: Job? = null


    suspend fun awaitDisconnect() {
        awaitDisconnectJob?.join()
    }

    /**
     * Checks the held connection's own state, so this can be false while a dropped connection is
     * still held and its watcher has not yet cleared it.
     */
    internal val isConnected: Boolean get() = connection?.state == ConnectionState.CONNECTED

    @Throws(NoConnectionException::class)
    fun getConnection(): PolygonStackConnection =
        connection ?: throw NoConnectionException("No connection established")

    /**
     * Resets the held connection and reports the stack as disconnected.
     */
    private suspend fun onDisconnect() {
        connection = null
        awaitDisconnectJob = null
        stateFlow.emit(ConnectionState.DISCONNECTED)
    }

    /**
     * Adopts the given connection; if a connection is already held, the offered one is closed instead.
     */
    suspend fun provideConnection(connection: PolygonStackConnection) {
        if (this.connection != null) {
            Log.w(TAG, "There is already a connection, offered connection will be closed")
            try { connection.disconnect() } catch (e: CommunicationException) {
                Log.e(TAG, "Disconnecting offered connection failed", e)
            }
            return
        }

        this.connection = connection
        stateFlow.emit(ConnectionState.CONNECTED)

        // The scope reuses the caller's context, including its Job, so the watcher runs as a child
        // of the calling coroutine and awaitDisconnect can join it.
        awaitDisconnectJob = CoroutineScope(coroutineContext).launch {
            connection.awaitDisconnect()
            onDisconnect()
        }
    }

    private suspend fun tryConnect(): Boolean {
        // Waiting here clears any previous connection first; otherwise provideConnection would
        // still see it and close the freshly connected one.
        awaitDisconnect()
        return try {
            stateFlow.emit(ConnectionState.CONNECTING)
            val connection = polygonStackFactory.connect(connectionPropertiesId)
            provideConnection(connection)
            true
        } catch (e: CommunicationException) {
            Log.e(TAG, "Connecting failed", e)
            stateFlow.emit(ConnectionState.DISCONNECTED)
            false
        }
    }

    /**
     * Returns true at once when connected; otherwise it makes one attempt and returns false only
     * when that attempt throws CommunicationException.
     */
    suspend fun connectIfDisconnected(): Boolean {
        if (isConnected) {
            return true
        }

        return tryConnect()
    }

    suspend fun disconnectIfConnected() {
        try {
            connection?.let {
                // Only asks the connection to close; clearing the reference and emitting
                // DISCONNECTED is left to the watcher launched in provideConnection.
                if (it.isConnected) it.disconnect()
            }
        } catch (e: CommunicationException) {
            Log.e(TAG, "Disconnect failed", e)
        }
    }

    companion object {
        private const val TAG = "ReconnectablePolygonStack"
    }
}
