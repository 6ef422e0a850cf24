/*
 * Clears a conflicted data point from the client store when both sides agree it is deleted. It
 * checks that the backend state concerns the same id and reports DELETED. It also checks that the
 * client side is deleted, either in the stored conflict or by its row state. It then deletes the
 * row and emits change events to the callback.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.meldalio.dawn.persistence.getClientPresence
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.Presence
import com.quanoto.rmf.dawn.sync.dto.timeRange

/**
 * Automatically resolves the conflict if both the client and the backend
 * report that the data point is deleted.
 */
@InternalDawnApi
public class DeletionOnClientAndBackendConflictResolving(
    private val clientDataPointDao: ClientDataPointDao
) : ConflictResolving {
    override suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean {
        // Backend presence is needed to prove the deletion, so conflicts without a backend state
        // are left to other resolvers.
        if (backendState == null) return false
        if (backendState.dataPoint.id != clientDataPointInfo.dataPoint.id) return false

        if (backendState.presence != Presence.DELETED) {
            return false
        }

        // This is null when there is no stored conflict, so the row state alone decides; for
        // example, a CLIENT_DELETED row with no conflict still passes the check below.
        val clientPresence = existingConflict?.getClientPresence()
        if (clientPresence != Presence.DELETED && clientDataPointInfo.state != ClientDataPointState.CLIENT_DELETED) {
            return false
        }

        clientDataPointDao.delete(clientDataPointInfo.dataPoint.id)

        // Events go out in order: auto-resolution first, then deletion of the row, then removal of
        // the stored conflict if one existed.
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.ConflictAutoResolved(
                reason = conflictReason,
                inputDataPoint = DawnEvent.AppliedChange.BasicChange(clientDataPointInfo.dataPoint)
            )
        )
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.Deletion(
                DawnEvent.AppliedChange.BasicChange(clientDataPointInfo.dataPoint)
            )
        )

        existingConflict?.let {
            // This event is built from the conflict's client copy, with meta left null.
            onAppliedChange.invoke(
                DawnEvent.AppliedChange.ConflictDeleted(
                    DawnEvent.AppliedChange.BasicChange(
                        id = existingConflict.dataPointId,
                        dataPointTypeCode = EncodedTypeCode(existingConflict.client.dataPoint.data.code),
                        timeRange = existingConflict.client.dataPoint.timeRange,
                        meta = null
                    )
                )
            )
        }

        return true
    }
}
