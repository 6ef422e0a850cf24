/*
 * Automatically settles conflicts raised against a client-side deletion, meaning a data point
 * whose data code is DeletedData's. It handles only two reasons. When the deleted source info is
 * not found, the local row is simply dropped. When the source info already exists, the outcome
 * depends on whether the backend still has the point. After either path it emits auto-resolved and
 * deletion events, plus conflict deleted if a conflict was stored. For non-deletions, other
 * reasons, or a missing backend state it returns false without writing.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.DataPointSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.Presence
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.sync.dto.toModificationMeta

@InternalDawnApi
class SourceBasedDeletionOnClientConflictResolving(
    private val clientDataPointDao: ClientDataPointDao,
    private val dataPointSerializer: DataPointSerializer,
) : ConflictResolving {

    /**
     * If the backend point still exists, the local row is replaced with the backend's content.
     * That content carries the client's modification meta and is marked CLIENT_DELETED at the
     * backend's change index. If the backend point is already deleted, the local row is removed.
     */
    private suspend fun handleSourceInfoAlreadyExistsConflict(
        backendState: BackendState,
        clientDataPointInfo: ClientDataPointInfo
    ) {
        when (backendState.presence) {
            Presence.EXISTING -> {
                // Decoding to a typed data point lets its meta be swapped via copy before
                // re-encoding.
                val dataPoint = dataPointSerializer.decode(backendState.dataPoint)

                // The replacement is keyed by the client's id. Integrity uses the client's stored
                // mode, falling back to OFF when IntegrityMode.of returns null for that mode.
                clientDataPointDao.replace(
                    clientDataPointInfo.dataPoint.id,
                    ClientDataPointInfo(
                        backendState.changeIndex,
                        ClientDataPointState.CLIENT_DELETED,
                        dataPointSerializer.encode(
                            dataPoint.copy(
                                meta = clientDataPointInfo.dataPoint.modified.toModificationMeta(),
                            ),
                            IntegrityMode.of(clientDataPointInfo.dataPoint.integrity.mode)
                                ?: IntegrityMode.OFF,
                        )
                    )
                )
            }

            // The backend has deleted the point too, so there is nothing left to keep locally.
            Presence.DELETED -> {
                clientDataPointDao.delete(clientDataPointInfo.dataPoint.id)
            }
        }
    }

    override suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean {
        // Only deletions are handled here, detected by comparing the raw data code with the code
        // value of DeletedData's encoded form.
        if (clientDataPointInfo.dataPoint.data.code != DeletedData.encodedData.code.value) {
            return false
        }

        // The reason selects the storage action. The else branch returns early, so it emits no
        // events.
        when (conflictReason) {
            // The source info is missing on the backend, so the deletion is settled by removing
            // the row locally.
            ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND ->
                clientDataPointDao.delete(clientDataPointInfo.dataPoint.id)
            ConflictReason.SOURCE_INFO_ALREADY_EXISTS -> {
                // Without backend state the presence cannot be checked, so this reason cannot be
                // resolved.
                if (backendState == null) {
                    return false
                }

                handleSourceInfoAlreadyExistsConflict(backendState, clientDataPointInfo)
            }
            else -> return false
        }

        // Emitted only after the storage change above has completed.
        onAppliedChange(
            DawnEvent.AppliedChange.ConflictAutoResolved(
                conflictReason,
                DawnEvent.AppliedChange.BasicChange(
                    clientDataPointInfo.dataPoint,
                )
            )
        )

        // The deletion event is built from the client data point in both branches, including when
        // the row was kept as CLIENT_DELETED.
        onAppliedChange(
            DawnEvent.AppliedChange.Deletion(
                DawnEvent.AppliedChange.BasicChange(
                    clientDataPointInfo.dataPoint
                )
            )
        )
        // Reports a stored conflict as deleted, described from the conflict's client data point.
        if (existingConflict != null) {
            onAppliedChange(
                DawnEvent.AppliedChange.ConflictDeleted(
                    DawnEvent.AppliedChange.BasicChange(
                        existingConflict.dataPointId,
                        EncodedTypeCode(existingConflict.client.dataPoint.data.code),
                        existingConflict.client.dataPoint.timeRange,
                    )
                )
            )
        }

        // True signals that storage was updated and all events were emitted.
        return true
    }
}
