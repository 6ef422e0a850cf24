/*
 * Merges a never-synced local data point into a backend data point that has a different id but the
 * same source and value. When every guard passes, the local row is replaced by the backend copy
 * marked PRISTINE. The callback then receives an auto-resolution, a deletion of the local point
 * and an insert of the backend point.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.DataPointDecoder
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.ConflictReason

@InternalDawnApi
public class DuplicateSourceReferenceResolving(
    private val clientDataPointDao: ClientDataPointDao,
    private val dataPointDecoder: DataPointDecoder
) : ConflictResolving {
    override suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean {
        if (backendState == null) return false
        // A matching id means this is not a duplicate under another id, so other resolvers handle
        // it.
        if (backendState.dataPoint.id == clientDataPointInfo.dataPoint.id) return false

        // Only unsynced local edits qualify, and a stored conflict also rules this resolver out.
        if (clientDataPointInfo.state != ClientDataPointState.DIRTY) return false
        if (clientDataPointInfo.changeIndex != ChangeIndex.UNSYNCED) return false

        if (existingConflict != null) return false

        // Without this check, two null sources would compare equal below and unrelated points
        // would be merged.
        if(backendState.dataPoint.source == null || clientDataPointInfo.dataPoint.source == null) {
            return false
        }

        if (backendState.dataPoint.source != clientDataPointInfo.dataPoint.source) {
            return false
        }

        val clientModel = dataPointDecoder.decode(clientDataPointInfo.dataPoint)
        val backendModel = dataPointDecoder.decode(backendState.dataPoint)

        // Only the decoded values are compared, so timestamps and meta may differ and the backend
        // copy still replaces the local one.
        if (clientModel.value != backendModel.value) {
            return false
        }

        // The local duplicate is replaced by the already synced backend version
        val clientDuplicateToReplaceInfo = ClientDataPointInfo(
            backendState.changeIndex,
            ClientDataPointState.PRISTINE,
            backendState.dataPoint
        )

        clientDataPointDao.replace(clientDataPointInfo.dataPoint.id, clientDuplicateToReplaceInfo)

        // The first two events name the local point, and the third names the backend point that
        // now stands in for it.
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
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.Insert(
                DawnEvent.AppliedChange.BasicChange(backendState.dataPoint)
            )
        )

        return true
    }
}
