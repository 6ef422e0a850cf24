/*
 * Implements ConnectionService on top of a ConnectionManager. Each lock request pairs a fresh
 * manager lock with the caller scope's Job, so the lock is released once that job ends, and the
 * delayed release runs in backgroundScope. The connection id and state are read straight from the
 * manager.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.connection

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal.ConnectionProvider
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccuChekInsightConnectionService(
        private val connectionManager: ConnectionManager,
        private val backgroundScope: CoroutineScope
) : ConnectionService {

    override fun createConnectionLock(scope: CoroutineScope): ConnectionLock {
        // A scope with no Job has no completion to hook the release onto, so it is rejected.
        val job = scope.coroutineContext[Job]
            ?: throw IllegalArgumentException("Can only be called with a CoroutineScope with a Job")
        return AccuChekInsightConnectionLock(
                connectionManager.createConnectionLock(),
                backgroundScope,
                job
        )
    }

    /**
     * Reading the id relies on the manager also implementing ConnectionProvider.
     */
    override val connectionId: ConnectionId? get() = (connectionManager as ConnectionProvider).connectionId

    override val connectionState get() = connectionManager.state
}
