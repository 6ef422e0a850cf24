package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal

import com.meldalio.cgm.common.entity.connection.ConnectionLock

/**
 * Represents a connection lock for managing connection locking mechanisms with a [ConfidenceConnectionManager].
 *
 * This class is responsible for releasing the lock associated with a connection when it is no longer needed.
 *
 * @property manager The [ConfidenceConnectionManager] associated with this lock.
 */
internal class ConnectionManagerLock(
    private val manager: ConfidenceConnectionManager
) : ConnectionLock {

    /**
     * Releasing hands this same instance back to the manager. The lock holds no other state of its
     * own.
     */
    override fun release() {
        manager.release(this)
    }
}
