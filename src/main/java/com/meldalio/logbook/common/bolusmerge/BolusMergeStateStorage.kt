package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId

interface BolusMergeStateStorage {
    fun saveState(deviceId: DeviceId, bolusMergeState: BolusMergeState)
    /**
     * The return type is non-nullable, so a device that has never been saved still needs a state.
     */
    fun loadState(deviceId: DeviceId): BolusMergeState
    fun isPersistenceInProgress(deviceId: DeviceId): Boolean
    fun setPersistenceInProgress(deviceId: DeviceId, isPersistenceInProgress: Boolean)
}
