/*
 * Lifecycle contract for a GMI manager, which is controlled by starting, stopping and resetting
 * it.
 */
package com.meldalio.cgm.common.gmi

interface GmiManager {
    fun start()
    fun stop()
    fun reset()
}
