/*
 * Handles a backend conflict whose stored data point is a deletion marker. canResolve answers
 * whether a conflict matches, and resolveConflict enforces the same two conditions before building
 * an update. The incoming point is decoded, given the stored point's modification meta, and
 * re-encoded with the stored integrity mode.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolution
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.Conflict
import com.quanoto.rmf.dawn.persistence.conflictresolving.ConflictOrigin

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.DataPointSerializer
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.toModificationMeta

/**
 * Resolves conflicts coming from the backend where the stored data point is a deletion marker. The incoming data point
 * is kept with the stored modification meta and the stored integrity mode, and is stored in client deleted state.
 */
@InternalDawnApi()
class SourceBasedDeletionOnClientAutomaticConflictResolver(
    private val dataPointSerializer: DataPointSerializer,
) : AutomaticConflictResolver {
    fun canResolve(conflict: Conflict): Boolean {
        // A conflict matches only when both hold: it came from the backend, and the stored data's
        // code equals the encoded code of DeletedData.
        return conflict.origin == ConflictOrigin.BACKEND && conflict.stored.dataPoint.data.code == DeletedData.encodedData.code.value
    }

    override suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution {
        // These checks mirror canResolve. A conflict that passes canResolve never fails them, and
        // any other conflict throws IllegalArgumentException.
        require(conflict.origin == ConflictOrigin.BACKEND) { "This conflict resolver can only be used for conflicts originating from the backend." }
        require(conflict.stored.dataPoint.data.code == DeletedData.encodedData.code.value) { "This conflict resolver can only be used for conflicts with DeletedData." }
        // The change index comes from the incoming point, while the state is forced to
        // CLIENT_DELETED, so the stored record keeps its deletion.
        return AutomaticConflictResolution.UpdateStored(
            clientDataPointInfo = ClientDataPointInfo(
                changeIndex = conflict.incoming.changeIndex,
                state = ClientDataPointState.CLIENT_DELETED,
                dataPoint = dataPointSerializer.decode(conflict.incoming.dataPoint)
                    .copy(
                        modified = conflict.stored.dataPoint.modified.toModificationMeta()
                    )
                    .let {
                        // Re-encoding is needed because the copy changed the modification meta. An
                        // integrity mode that IntegrityMode.of cannot map falls back to OFF.
                        dataPointSerializer.encode(
                            it,
                            IntegrityContext.createFor(
                                IntegrityMode.of(conflict.stored.dataPoint.integrity.mode) ?: IntegrityMode.OFF
                            )
                        )
                    },
            )
        )
    }
}
