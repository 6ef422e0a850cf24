/*
 * Resolves sync conflicts between data points that carry a source, choosing a strategy per source
 * type. resolveConflict first checks that both sides have the same non-null source. It then hands
 * backend conflicts whose stored data is DeletedData to the deletion resolver, and otherwise
 * branches on the conflict origin. Both branches decode through the shared serializer and compare
 * content. When the content differs, they re-encode one side's content under the other side's id
 * and created meta, using the stored point's integrity mode, or OFF if that mode is not
 * recognized.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.clientPresence
import com.meldalio.dawn.sync.api.presenceFor
import com.quanoto.rmf.dawn.serialization.DataPointSerializer
import com.quanoto.rmf.dawn.sync.ClientState
import com.meldalio.dawn.sync.api.presenceFor
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.toModificationMeta
import com.quanoto.rmf.dawn.sync.dto.toSourceReference

/**
 * sourceTypeResolutions is a public var, so replacing the map changes the strategy for every
 * conflict resolved afterwards.
 */
@InternalDawnApi
public class SourceBasedAutomaticConflictResolver(
    private val dataPointSerializer: DataPointSerializer,
    public var sourceTypeResolutions: Map<SourceType, SourceBasedConflictResolution>,
) : AutomaticConflictResolver {

    /**
     * Built on the same serializer, so both resolvers decode and encode the same way.
     */
    private val sourceBasedDeletionOnClientConflictResolver: SourceBasedDeletedDataAutomaticConflictResolver =
        SourceBasedDeletedDataAutomaticConflictResolver(dataPointSerializer)

    /**
     * Source types missing from the map fall back to TakeExisting. With an empty map, for example,
     * every non-deleted conflict resolves to TakeIncoming for BACKEND origin and TakeStored for
     * LOCAL origin.
     */
    private fun getConflictResolution(sourceReference: SourceReference): SourceBasedConflictResolution {
        return sourceTypeResolutions[sourceReference.type] ?: SourceBasedConflictResolution.TakeExisting
    }

    /**
     * Handles BACKEND origin, where stored is the client side and incoming is the backend side. An
     * existing conflict is not allowed here, and require throws IllegalArgumentException if one is
     * passed.
     */
    private fun resolveConflictBetweenClientAndBackend(
        sourceBasedConflictResolution: SourceBasedConflictResolution,
        client: ClientDataPointInfo,
        backend: ClientDataPointInfo,
        existingConflict: ClientDataPointConflictInfo?
    ): AutomaticConflictResolution {
        require(existingConflict == null) { "There should not be an existing conflict when resolving a conflict between client and backend." }
        return when (sourceBasedConflictResolution) {
            // Here TakeExisting means the backend version replaces the stored one.
            SourceBasedConflictResolution.TakeExisting -> AutomaticConflictResolution.TakeIncoming
            SourceBasedConflictResolution.TakeIncomingFromSource -> {
                val localDataPoint = dataPointSerializer.decode(client.dataPoint)
                val incoming = dataPointSerializer.decode(backend.dataPoint)
                // If the decoded content matches and both states map to the same presence, nothing
                // local would be lost, so the backend copy is taken as is.
                val onlyBasedOnIsDifferent =
                    localDataPoint.isContentEqual(incoming) && client.samePresence(backend)
                if (onlyBasedOnIsDifferent) {
                    AutomaticConflictResolution.TakeIncoming
                } else {
                    // Otherwise the local content is kept but given the backend id and created
                    // meta, so it lines up with the backend record.
                    val encondedUpdatedDataPoint = localDataPoint.updateDataPoint(
                        incoming.id,
                        incoming.created,
                        IntegrityMode.of(client.dataPoint.integrity.mode) ?: IntegrityMode.OFF
                    )
                    // The client state is kept unchanged, so a local state such as DIRTY survives
                    // next to the backend change index.
                    AutomaticConflictResolution.UpdateStored(
                        ClientDataPointInfo(
                            changeIndex = backend.changeIndex, // flag as coming from the backend
                            state = client.state,
                            dataPoint = encondedUpdatedDataPoint
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles LOCAL origin, where incoming is the new local write and client is the stored point.
     * Without an existing conflict the stored point is updated; with one, only the client side of
     * the pending conflict is rewritten.
     */
    private fun resolveConflictBetweenIncomingAndClient(
        sourceBasedConflictResolution: SourceBasedConflictResolution,
        incoming: ClientDataPointInfo,
        client: ClientDataPointInfo,
        existingConflict: ClientDataPointConflictInfo?
    ): AutomaticConflictResolution {
        return if (existingConflict == null) {
            when (sourceBasedConflictResolution) {
                // TakeExisting leaves the stored point untouched.
                SourceBasedConflictResolution.TakeExisting -> AutomaticConflictResolution.TakeStored
                SourceBasedConflictResolution.TakeIncomingFromSource -> {
                    val dataPointNewValue = dataPointSerializer.decode(incoming.dataPoint)
                    val localValue = dataPointSerializer.decode(client.dataPoint)
                    // Equal content means there is nothing to write, so the stored point is kept.
                    if (dataPointNewValue.isContentEqual(localValue)) {
                        AutomaticConflictResolution.TakeStored
                    } else {
                        // The new content takes the stored id and created meta; created is a DTO
                        // value, so it is converted with toModificationMeta first.
                        val encondedUpdatedDataPoint = dataPointNewValue.updateDataPoint(
                            client.dataPoint.id,
                            client.dataPoint.created.toModificationMeta(),
                            IntegrityMode.of(client.dataPoint.integrity.mode) ?: IntegrityMode.OFF
                        )
                        AutomaticConflictResolution.UpdateStored(
                            ClientDataPointInfo(
                                changeIndex = client.changeIndex, // keeps the change index of the stored data point
                                state = ClientDataPointState.DIRTY, // must be flagged as dirty
                                dataPoint = encondedUpdatedDataPoint
                            )
                        )
                    }
                }
            }
        } else {
            // With a pending conflict, the incoming write is compared against the conflict's
            // client data point rather than the stored point.
            when (sourceBasedConflictResolution) {
                SourceBasedConflictResolution.TakeExisting -> AutomaticConflictResolution.TakeStored
                SourceBasedConflictResolution.TakeIncomingFromSource -> {
                    val dataPointNewValue = dataPointSerializer.decode(existingConflict.client.dataPoint)
                    val localValue = dataPointSerializer.decode(incoming.dataPoint)
                    if (dataPointNewValue.isContentEqual(localValue)) {
                        AutomaticConflictResolution.TakeStored
                    } else {
                        // localValue is decoded from incoming here, so the incoming content is
                        // re-encoded with the stored id and created meta. The backend side,
                        // basedOnChangeIndex, presence and reason of the existing conflict are
                        // copied over, so only the conflict's client data point changes.
                        val encondedUpdatedDataPoint = localValue.updateDataPoint(
                            client.dataPoint.id,
                            client.dataPoint.created.toModificationMeta(),
                            IntegrityMode.of(client.dataPoint.integrity.mode) ?: IntegrityMode.OFF
                        )
                        AutomaticConflictResolution.UpdateConflict(
                            ClientDataPointConflictInfo(
                                dataPointId = client.dataPoint.id,
                                backend = existingConflict.backend,
                                client = ClientState(
                                    basedOnChangeIndex = existingConflict.client.basedOnChangeIndex,
                                    presence = existingConflict.clientPresence,
                                    dataPoint = encondedUpdatedDataPoint,
                                ),
                                conflictReason = existingConflict.conflictReason,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * States are compared only through presenceFor, not directly.
     */
    private fun ClientDataPointInfo.samePresence(backend: ClientDataPointInfo): Boolean {
        return presenceFor(state) == presenceFor(backend.state)
    }

    /**
     * Only id and created are replaced in the copy; the result is encoded under an
     * IntegrityContext created for the given mode.
     */
    private fun DataPoint<DataPointValue>.updateDataPoint(
        dataPointId: DataPointId,
        createdModificationMeta: ModificationMeta,
        integrityMode: IntegrityMode
    ): DataPointDTO {
        val newDataPoint = this.copy(
            id = dataPointId,
            created = createdModificationMeta
        )
        return dataPointSerializer.encode(newDataPoint, IntegrityContext.createFor(integrityMode))
    }

    override suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution {
        val incoming = conflict.incoming
        val stored = conflict.stored
        val existingConflict = conflict.existingConflict

        // Both sources must be non-null and equal, otherwise IllegalArgumentException is thrown
        // before any resolution starts.
        requireNotNull(incoming.dataPoint.source) { "Incoming data point source can't be null." }
        requireNotNull(stored.dataPoint.source) { "Client data point source can't be null." }
        require(incoming.dataPoint.source == stored.dataPoint.source) { "Incoming and client data point source must be the same." }

        // The deletion check runs before the strategy lookup, so a backend conflict against stored
        // DeletedData is handled the same way for every source type.
        if (sourceBasedDeletionOnClientConflictResolver.canResolve(conflict)) {
            return sourceBasedDeletionOnClientConflictResolver.resolveConflict(conflict)
        }

        // Only the incoming source is looked up, which is enough because the sources were required
        // to be equal.
        val conflictResolution = getConflictResolution(incoming.dataPoint.source.toSourceReference())

        return when (conflict.origin) {
            ConflictOrigin.LOCAL -> resolveConflictBetweenIncomingAndClient(
                sourceBasedConflictResolution = conflictResolution,
                incoming = incoming,
                client = stored,
                existingConflict = existingConflict
            )

            ConflictOrigin.BACKEND -> resolveConflictBetweenClientAndBackend(
                sourceBasedConflictResolution = conflictResolution,
                client = stored,
                backend = incoming,
                existingConflict = existingConflict
            )
        }
    }
}
