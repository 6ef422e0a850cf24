package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import kotlinx.coroutines.flow.StateFlow

/**
 * Shares one PolygonStackConnection: queued actions receive it one at a time in arrival order,
 * once provideConnection has supplied it.
 */
interface ConnectionManager {

    /**
     * Every lock created must be released later, or it stays counted in numberOfLocks; withLock
     * releases in a finally block.
     */
    fun createConnectionLock(): ConnectionLock

    /**
     * Provides the desired `connection` in a first-in first-out manner when it's this `ConnectionProvider`s turn.
     * If a call is made while a different callback isn't finished yet, the call will be appended to the queue and
     * executed when it's available.
     */
    @Throws(CommunicationException::class)
    suspend fun <TResult> enqueueAndWait(action: suspend (connection: PolygonStackConnection) -> TResult): TResult

    /**
     * Observable map containing all currently active locks. The key represents the id of the lock, while the value contains
     * metadata about the lock.
     */
    val state: StateFlow<ConnectionState>

    /**
     * Number of active locks. Same as `state.value.size`.
     */
    val numberOfLocks: Int

    // todo: Think about redesign.
    fun provideConnection(connection: PolygonStackConnection)
}
