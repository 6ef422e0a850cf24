/*
 * Declares a lock handle with a single release operation, whose effect each implementation
 * defines.
 */
package com.meldalio.pumpcontrol.common.entity.connection

interface ConnectionLock {
    fun release()
}
