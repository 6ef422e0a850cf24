/*
 * Defines per-device persistence of merge progress, the first run time and a
 * persistence-in-progress flag, each read and written by device id.
 */
package com.meldalio.logbook.common.merge.state

import com.meldalio.historysync.DeviceId
import com.meldalio.securestorage.StorageException
import java.time.OffsetDateTime

interface MergeStateStorage<IdType> {
    fun saveState(deviceId: DeviceId, mergeState: MergeState<IdType>)
    fun loadState(deviceId: DeviceId): MergeState<IdType>?
    @Throws(StorageException::class)
    fun clear(deviceId: DeviceId)
    fun getFirstRunTime(deviceId: DeviceId): OffsetDateTime?
    fun setFirstRunTime(deviceId: DeviceId, firstRunTime: OffsetDateTime)
    fun isPersistenceInProgress(deviceId: DeviceId): Boolean
    fun setPersistenceInProgress(deviceId: DeviceId, isPersistenceInProgress: Boolean)
}
