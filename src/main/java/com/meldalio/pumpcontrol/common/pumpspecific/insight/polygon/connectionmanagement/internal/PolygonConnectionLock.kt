/*
 * Wraps a manager in a ConnectionLock whose release passes this same lock object back to that
 * manager.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock

internal class PolygonConnectionLock(private val manager: DefaultConnectionManager): ConnectionLock {

    override fun release() {
        manager.release(this)
    }

}
