package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId

interface BolusMergeStateStorage {
    fun saveState(deviceId: DeviceId, bolusMergeState: BolusMergeState)
    /**
     * Returns null when no state has been saved for the device yet.
     */
    fun loadState(deviceId: DeviceId): BolusMergeState?
    fun isPersistenceInProgress(deviceId: DeviceId): Boolean
    fun setPersistenceInProgress(deviceId: DeviceId, isPersistenceInProgress: Boolean)
}
