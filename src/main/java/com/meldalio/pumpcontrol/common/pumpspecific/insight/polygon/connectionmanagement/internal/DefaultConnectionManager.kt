/*
 * Decides when the reconnectable Polygon stack should be connected, based on how many connection
 * locks are held and whether pump control is enabled. Every stack change runs as an arbiter
 * action, so changes happen one at a time in enqueue order. Taking a lock, releasing a lock and
 * calling enqueueAndWait each schedule a revisit, which reads the lock count when it runs.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.lock.Lock
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.Arbiter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.isConnected
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.time.Instant

internal class DefaultConnectionManager(
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val polygonStack: ReconnectablePolygonStack,
    private val arbiter: Arbiter,
) : ConnectionManager,
    ConnectionProvider {

    // The list of active connection locks, guarded by locksLock
    private val locks = mutableListOf<PolygonConnectionLock>()
    private val locksLock = Lock()

    override val numberOfLocks get() = synchronized(locksLock) { locks.size }

    override val state get() = polygonStack.state

    @get:Throws(NoConnectionException::class)
    override val connection: PolygonStackConnection
        get() = polygonStack.getConnection()

    override val connectionId: ConnectionId?
        get() = runCatching {
            val connection = polygonStack.getConnection()
            if (connection.isConnected) connection.id else null
        }.getOrNull()

    /**
     * Set at the first attempt made while disconnected and kept across later failed attempts, so
     * the reported time covers every try; only touched inside arbiter actions.
     */
    private var connectionAttemptStarted: Instant? = null

    private fun revisitConnection(reconnectIfDisconnected: Boolean = true) {
        arbiter.enqueue {
            when {
                // Having no locks or a disabled feature always wins, even over a pending connect,
                // and it also clears the timing.
                numberOfLocks == 0 || pumpControlEnabledProvider.featureStatus.value !is FeatureStatus.Enabled -> {
                    connectionAttemptStarted = null
                    polygonStack.disconnectIfConnected()
                }

                // Release path: only disconnection is allowed here, so releasing one of several
                // locks never triggers a reconnect.
                !reconnectIfDisconnected -> Unit

                else -> {
                    connectionAttemptStarted = if (connectionAttemptStarted == null && !polygonStack.isConnected) {
                        CurrentTime.getNowInstant()
                    } else {
                        connectionAttemptStarted
                    }
                    val connected = polygonStack.connectIfDisconnected()

                    // Example: the attempt started at 10.000 s and the connection came up at
                    // 11.250 s, so 1250 ms is reported and the timer is reset.
                    if (connected) {
                        connectionAttemptStarted?.let {
                            Track.Connection.connectionEstablished((CurrentTime.getNowInstant() - it).toMillis())
                        }
                        connectionAttemptStarted = null
                    }
                }
            }
        }
    }

    override fun createConnectionLock(): ConnectionLock = synchronized(locksLock) {
        // The lock is registered before the revisit is queued, so the revisit sees a count of at
        // least one unless the lock has been released in the meantime.
        PolygonConnectionLock(this).also {
            locks.add(it)
            revisitConnection()
        }
    }

    override suspend fun <TResult> enqueueAndWait(block: suspend (PolygonStackConnection) -> TResult): TResult {
        // Queued ahead of the slot, so the arbiter attempts the connection before running the
        // block.
        revisitConnection()
        return DefaultConnectionSlot(this, action = block)
            .also { arbiter.enqueue(it::execute) }
            .await()
    }

    override fun provideConnection(connection: PolygonStackConnection) {
        arbiter.enqueue {
            polygonStack.provideConnection(connection)
        }
    }

    internal fun release(lock: PolygonConnectionLock) {
        synchronized(locksLock) { locks.remove(lock) }

        revisitConnection(reconnectIfDisconnected = false)
    }
}
