/*
 * Resolves backend-originated conflicts in which the stored point's data is DeletedData. It
 * decodes the backend data point and keeps the client's modified meta. It then re-encodes the
 * result with the stored integrity mode, or OFF if that mode is not recognized. The result is
 * stored with the backend change index and CLIENT_DELETED state. The source-based resolver calls
 * canResolve first and delegates here only when it returns true.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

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

@InternalDawnApi
public class SourceBasedDeletedDataAutomaticConflictResolver(
    private val dataPointSerializer: DataPointSerializer
) : AutomaticConflictResolver {

    /**
     * True only for BACKEND origin with stored data whose code equals DeletedData's encoded code.
     * resolveConflict requires exactly these two conditions, so calling it without this check can
     * throw IllegalArgumentException.
     */
    public fun canResolve(conflict: Conflict): Boolean {
        return conflict.origin == ConflictOrigin.BACKEND && conflict.stored.dataPoint.data.code == DeletedData.encodedData.code.value
    }

    override suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution {
        require(conflict.origin == ConflictOrigin.BACKEND) { "This conflict resolver can only be used for conflicts originating from the backend." }
        require(conflict.stored.dataPoint.data.code == DeletedData.encodedData.code.value) { "This conflict resolver can only be used for conflicts with DeletedData." }

        val backend = conflict.incoming
        val client = conflict.stored

        // The backend content is the base; the client's modified DTO value is converted with
        // toModificationMeta and put in its place.
        val backendDataPoint = dataPointSerializer.decode(backend.dataPoint)

        val updatedDataPoint = backendDataPoint.copy(modified = client.dataPoint.modified.toModificationMeta())

        val encondedUpdatedDataPoint = dataPointSerializer.encode(
            updatedDataPoint,
            IntegrityContext.createFor(
                IntegrityMode.of(client.dataPoint.integrity.mode) ?: IntegrityMode.OFF
            )
        )

        // The backend changeIndex is paired with CLIENT_DELETED whatever state the stored point
        // had, so the stored record keeps its deletion marking.
        return AutomaticConflictResolution.UpdateStored(
            ClientDataPointInfo(
                changeIndex = backend.changeIndex,
                state = ClientDataPointState.CLIENT_DELETED,
                dataPoint = encondedUpdatedDataPoint
            )
        )

    }
}
