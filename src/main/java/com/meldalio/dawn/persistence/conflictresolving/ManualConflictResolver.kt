/*
 * Applies a chosen resolution to one conflicted client data point: resolveConflict picks a private
 * handler by resolution strategy. Each handler first writes through ClientDataPointDao and then
 * emits exactly one core event, so listeners are notified only after the stored row has changed.
 * Taking the client keeps local data pending upload. Taking the backend adopts or removes the
 * backend copy. Deleting marks the client copy as deleted, with fresh modification metadata. The
 * class holds no mutable state of its own.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.BackendStateResolutionNotPossibleException
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.datapoint.requireNotEmpty
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.Presence
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.sync.dto.toComponentPathDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeProvider

class ManualConflictResolver(
    private val clientDataPointDao: ClientDataPointDao,
    private val dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core>,
    private val timeProvider: TimeProvider
) {

    /**
     * The combined path must pass requireNotEmpty before any metadata is built. Nothing is written
     * if it does not.
     */
    private suspend fun resolveConflictDelete(
        baseComponentPath: ComponentPath,
        changeIndexToApply: Long,
        conflictInfo: ClientDataPointConflictInfo,
        resolutionStrategy: ManualConflictResolution.ResolutionStrategy.Delete
    ) {
        val componentPath =
            (baseComponentPath + resolutionStrategy.deletingComponent).requireNotEmpty()

        // Stamps the deletion with the current time and the component path that deleted it.
        val modificationMeta =
            ModificationMetaDTO(timeProvider.now().toZonedTimeDTO(), componentPath.toComponentPathDTO())

        // Only the metadata and integrity change; every other field of the client data point is
        // kept as it was.
        val clientDataPointDto = conflictInfo.client.dataPoint.copy(
            modificationMeta = modificationMeta,
            integrity = IntegrityDTO.OFF
        )

        // The row is kept with state CLIENT_DELETED at changeIndexToApply rather than removed, so
        // the deletion stays pending locally.
        clientDataPointDao.update(
            listOf(
                ClientDataPointInfo(
                    changeIndexToApply,
                    ClientDataPointState.CLIENT_DELETED,
                    clientDataPointDto,
                    null,
                )
            )
        )
        // The event carries the original client data point, not the copy with the new metadata.
        // MarkedAsDeleted is used because the row still exists.
        dawnEventEmitter.emit(
            DawnEvent.Core.MarkedAsDeleted(
                DawnEvent.AppliedChange.Deletion(
                    DawnEvent.AppliedChange.BasicChange(conflictInfo.client.dataPoint)
                )
            )
        )
    }

    private suspend fun resolveConflictTakeBackend(
        changeIndexToApply: Long,
        conflictInfo: ClientDataPointConflictInfo,
        resolution: ManualConflictResolution,
    ) {
        // Captured before entering the backend scope, because inside with() the name dataPoint
        // refers to the backend's data point.
        val clientTimeRange = conflictInfo.client.dataPoint.timeRange

        // A conflict with no backend state cannot be resolved this way and throws. Inside this
        // block, presence and dataPoint belong to the backend side.
        with(conflictInfo.backend ?: throw BackendStateResolutionNotPossibleException()) {
            when (presence) {
                Presence.EXISTING -> {
                    // The backend data replaces the client row as PRISTINE, meaning nothing is
                    // left to upload.
                    clientDataPointDao.update(
                        listOf(
                            ClientDataPointInfo(
                                changeIndexToApply,
                                ClientDataPointState.PRISTINE,
                                dataPoint,
                                null,
                            )
                        )
                    )
                    // Reports both time ranges so listeners can see what moved. The type code is
                    // still taken from the client data point.
                    dawnEventEmitter.emit(
                        DawnEvent.Core.Updated(
                            DawnEvent.AppliedChange.Update(
                                dataPointId = resolution.dataPointId,
                                typeCode = EncodedTypeCode(conflictInfo.client.dataPoint.data.code),
                                clientTimeRange = clientTimeRange,
                                backendTimeRange = dataPoint.timeRange,
                                mergedData = null
                            )
                        )
                    )
                }

                Presence.DELETED -> {
                    // When the backend has deleted the data point, the row is removed outright
                    // instead of being marked, and a Deleted event follows.
                    clientDataPointDao.delete(
                        resolution.dataPointId
                    )
                    dawnEventEmitter.emit(
                        DawnEvent.Core.Deleted(
                            DawnEvent.AppliedChange.Deletion(
                                DawnEvent.AppliedChange.BasicChange(conflictInfo.client.dataPoint)
                            )
                        )
                    )
                }
            }
        }
    }

    private suspend fun resolveConflictTakeClient(
        changeIndexToApply: Long,
        conflictInfo: ClientDataPointConflictInfo
    ) {
        val timeRange = conflictInfo.client.dataPoint.timeRange

        // The client's presence decides the state: existing data becomes DIRTY for upload, and a
        // client-side deletion stays CLIENT_DELETED.
        val clientDataPointState = when (conflictInfo.client.presence) {
            Presence.EXISTING -> ClientDataPointState.DIRTY
            Presence.DELETED -> ClientDataPointState.CLIENT_DELETED
        }

        clientDataPointDao.update(
            listOf(
                ClientDataPointInfo(
                    changeIndexToApply,
                    clientDataPointState,
                    conflictInfo.client.dataPoint,
                    null,
                )
            )
        )

        // The client data is what is kept, so the same time range is reported as both the client
        // range and the backend range.
        dawnEventEmitter.emit(
            DawnEvent.Core.Updated(
                DawnEvent.AppliedChange.Update(
                    dataPointId = conflictInfo.client.dataPoint.id,
                    typeCode = EncodedTypeCode(conflictInfo.client.dataPoint.data.code),
                    clientTimeRange = timeRange,
                    backendTimeRange = timeRange,
                    mergedData = null
                )
            )
        )
    }

    /**
     * Entry point. changeIndexToApply goes to every handler, while baseComponentPath is used only
     * by the Delete strategy. Exceptions from the handlers propagate to the caller.
     */
    suspend fun resolveConflict(
        baseComponentPath: ComponentPath,
        resolution: ManualConflictResolution,
        conflictInfo: ClientDataPointConflictInfo,
        changeIndexToApply: Long
    ) {
        when (val resolutionStrategy = resolution.resolutionStrategy) {
            is ManualConflictResolution.ResolutionStrategy.TakeClient -> resolveConflictTakeClient(
                changeIndexToApply, conflictInfo
            )
            is ManualConflictResolution.ResolutionStrategy.TakeBackend -> resolveConflictTakeBackend(
                changeIndexToApply, conflictInfo, resolution
            )
            is ManualConflictResolution.ResolutionStrategy.Delete -> resolveConflictDelete(
                baseComponentPath, changeIndexToApply, conflictInfo, resolutionStrategy
            )
        }
    }
}
