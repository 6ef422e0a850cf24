/*
 * Applies a user's manual choice for a data point whose client and backend versions conflict,
 * storing the chosen outcome through the client data point DAO and then emitting one core event
 * that describes it. The public entry dispatches on the resolution strategy to one of three
 * private handlers. Each handler either writes a single ClientDataPointInfo stamped with the
 * caller's change index or deletes the row, and only then emits. The injected time provider is
 * read only on the delete path.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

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
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.Presence
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.quanoto.rmf.dawn.sync.dto.toComponentPathDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.time.TimeProvider

internal class ManualConflictResolver(
    private val clientDataPointDao: ClientDataPointDao,
    private val dawnEventEmitter: DawnEventEmitter<DawnEvent.Core>,
    private val timeProvider: TimeProvider
) {
    /**
     * The when covers all three strategies. The strategy is bound to a name so the Delete branch
     * can read its deleting component, and baseComponentPath is used only by that branch.
     */
    suspend fun resolveConflict(
        baseComponentPath: ComponentPath,
        resolution: ManualConflictResolution,
        conflictInfo: ClientDataPointConflictInfo,
        changeIndexToApply: ChangeIndex
    ) {
        when (val strategy = resolution.resolutionStrategy) {
            is ManualConflictResolution.ResolutionStrategy.TakeClient -> resolveConflictTakeClient(
                changeIndexToApply,
                conflictInfo
            )
            is ManualConflictResolution.ResolutionStrategy.TakeBackend -> resolveConflictTakeBackend(
                changeIndexToApply,
                conflictInfo,
                resolution
            )
            is ManualConflictResolution.ResolutionStrategy.Delete -> resolveConflictDelete(
                baseComponentPath,
                changeIndexToApply,
                conflictInfo,
                strategy
            )
        }
    }

    private suspend fun resolveConflictDelete(
        baseComponentPath: ComponentPath,
        changeIndexToApply: ChangeIndex,
        conflictInfo: ClientDataPointConflictInfo,
        resolution: ManualConflictResolution.ResolutionStrategy.Delete
    ) {
        // The component recorded as the modifier is the base path extended by the strategy's
        // deleting component, and that combined path must not be empty.
        val componentPathOfChangedComponent =
            (baseComponentPath + resolution.deletingComponent).requireNotEmpty()
        val modData = ModificationMetaDTO(
            at = timeProvider.now().toZonedTimeDTO(),
            by = componentPathOfChangedComponent.toComponentPathDTO()
        )

        // A copy is made, so the client data point in conflictInfo keeps its old modification meta
        // and is what the event below reports. Integrity is switched off on the stored copy.
        val updatedDataPoint = conflictInfo.client.dataPoint.copy(
            modified = modData,
            integrity = IntegrityDTO.OFF
        )
        // The row is kept and only marked CLIENT_DELETED, unlike a backend-side deletion, which
        // removes the row outright.
        val update = ClientDataPointInfo(
            changeIndex = changeIndexToApply,
            state = ClientDataPointState.CLIENT_DELETED,
            dataPoint = updatedDataPoint
        )
        clientDataPointDao.update(
            listOf(update)
        )
        val event = DawnEvent.Core.MarkedAsDeleted(listOf(
            DawnEvent.AppliedChange.Deletion(
                DawnEvent.AppliedChange.BasicChange(
                    conflictInfo.client.dataPoint
                )
            ))
        )
        dawnEventEmitter.emit(event)
    }

    private suspend fun resolveConflictTakeBackend(
        changeIndexToApply: ChangeIndex,
        conflictInfo: ClientDataPointConflictInfo,
        resolution: ManualConflictResolution
    ) {
        // Read from the client version before any write, so the event's old time range describes
        // what the client had.
        val clientTime = conflictInfo.client.dataPoint.timeRange
        // Taking the backend requires a backend version, so a conflict without one cannot be
        // resolved this way.
        val backendState = conflictInfo.backend
            ?: throw BackendStateResolutionNotPossibleException()
        when (backendState.presence) {
            // Adopt the backend data point as the pristine client state
            Presence.EXISTING -> {
                // The backend data point replaces the client one as a PRISTINE row under the given
                // change index.
                val update = ClientDataPointInfo(
                    changeIndexToApply,
                    state = ClientDataPointState.PRISTINE,
                    backendState.dataPoint
                )
                clientDataPointDao.update(
                    listOf(update)
                )
                // The id comes from the resolution and the type code from the client data point.
                // The new time range comes from the backend version, so listeners can see how the
                // time span moved.
                val event =
                    DawnEvent.Core.Updated(listOf(
                        DawnEvent.AppliedChange.Update(
                            id = resolution.dataPointId,
                            typeCode = EncodedTypeCode(conflictInfo.client.dataPoint.data.code),
                            oldTimeRange = clientTime,
                            newTimeRange = backendState.dataPoint.timeRange
                        ))
                    )
                dawnEventEmitter.emit(event)
            }
            Presence.DELETED -> {
                // When the backend has deleted the point, the local row is removed entirely rather
                // than marked, and the event is Deleted rather than MarkedAsDeleted.
                clientDataPointDao.delete(resolution.dataPointId)
                val deleteEvent = DawnEvent.Core.Deleted(listOf(
                    DawnEvent.AppliedChange.Deletion(
                        DawnEvent.AppliedChange.BasicChange(
                            conflictInfo.client.dataPoint
                        )
                    ))
                )

                dawnEventEmitter.emit(deleteEvent)
            }
        }
    }

    private suspend fun resolveConflictTakeClient(
        changeIndexToApply: ChangeIndex,
        conflictInfo: ClientDataPointConflictInfo
    ) {
        val clientTime = conflictInfo.client.dataPoint.timeRange
        // The client version is kept as a pending local change: an existing point becomes DIRTY
        // and a deleted one becomes CLIENT_DELETED.
        val newState = when (conflictInfo.client.presence) {
            Presence.EXISTING -> ClientDataPointState.DIRTY
            Presence.DELETED -> ClientDataPointState.CLIENT_DELETED
        }
        val update =
            ClientDataPointInfo(changeIndexToApply, newState, conflictInfo.client.dataPoint)
        clientDataPointDao.update(listOf(update))
        // The stored data point is unchanged, so the old and new time ranges are both the
        // client's. This Updated event is emitted even when the new state is CLIENT_DELETED.
        val updateEvent = DawnEvent.Core.Updated(listOf(
            DawnEvent.AppliedChange.Update(
                id = conflictInfo.client.dataPoint.id,
                typeCode = EncodedTypeCode(conflictInfo.client.dataPoint.data.code),
                oldTimeRange = clientTime,
                newTimeRange = clientTime
            ))
        )

        dawnEventEmitter.emit(updateEvent)
    }
}
