/*
 * Declares the lifecycle of a device sync feature: init, safeInit and a suspending deInit.
 */
package com.meldalio.logbook.common.sync.device.api

interface DeviceSyncFeature {

    fun init()
    fun safeInit()
    suspend fun deInit()
}
