package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.DataPointDecoder
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.ClientState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.Presence

/**
 * This [AutomaticConflictResolver] resolves any conflict as follows:
 * - Local conflicts always take the incoming state.
 * - If the change index stored on client is the same as or newer than on backend, the stored state is kept.
 * - If the client data point is in pristine state, backend state is accepted.
 * - If the client data point is in dirty state, a conflict is inserted unless the contents are equal.
 * - If the client data point is already in conflict state, the conflict is updated unless the
 *   conflicting client contents equal the backend contents.
 * - If the client data point was deleted on the client, a conflict is inserted.
 */
@InternalDawnApi
public class IdBasedAutomaticConflictResolver(
    private val dataPointDecoder: DataPointDecoder
) : AutomaticConflictResolver {

    /**
     * Only the origin decides the path: local changes skip every check, while backend changes are
     * weighed against what the client stored.
     */
    override suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution {
        return when (conflict.origin) {
            ConflictOrigin.BACKEND -> resolveBackendConflict(
                client = conflict.stored,
                backend = conflict.incoming,
                existingConflict = conflict.existingConflict
            )
            // A local write always replaces the stored state; no contents are compared.
            ConflictOrigin.LOCAL -> AutomaticConflictResolution.TakeIncoming
        }
    }

    private fun resolveBackendConflict(
        client: ClientDataPointInfo,
        backend: ClientDataPointInfo,
        existingConflict: ClientDataPointConflictInfo?
    ): AutomaticConflictResolution {
        return when {
            // An equal or higher stored change index means the backend has nothing newer. For
            // example, stored 7 and incoming 7 keep the stored state, and only incoming 8 reaches
            // the state checks.
            client.changeIndex >= backend.changeIndex -> AutomaticConflictResolution.TakeStored
            else -> when (client.state) {
                // A pristine point has no local edits, so taking the backend state loses nothing.
                ClientDataPointState.PRISTINE -> AutomaticConflictResolution.TakeIncoming
                ClientDataPointState.DIRTY -> {
                    // Avoid accepting conflict if there are no impacting changes between stored and incoming
                    val storedDataPoint = dataPointDecoder.decode(client.dataPoint)
                    val incomingDataPoint = dataPointDecoder.decode(backend.dataPoint)

                    // When the decoded contents match, the client already has what the backend
                    // sent, so the incoming state is accepted instead of raising a conflict.
                    if (isContentEqual(
                            storedDataPoint,
                            incomingDataPoint
                        )
                    ) {
                        AutomaticConflictResolution.TakeIncoming
                    } else {
                        // Differing contents keep both sides. The backend side uses the incoming
                        // index, and the client side is based on the stored index.
                        AutomaticConflictResolution.InsertConflict(
                            ClientDataPointConflictInfo(
                                id = client.dataPoint.id,
                                backend = BackendState(
                                    changeIndex = backend.changeIndex,
                                    presence = Presence.EXISTING,
                                    dataPoint = backend.dataPoint
                                ),
                                client = ClientState(
                                    basedOnChangeIndex = client.changeIndex,
                                    presence = Presence.EXISTING,
                                    dataPoint = client.dataPoint
                                ),
                                reason = ConflictReason.PULLED_CONFLICTING_CHANGES
                            )
                        )
                    }
                }
                ClientDataPointState.CONFLICT -> {
                    // A point in conflict state must come with its conflict record. Without one,
                    // error() throws IllegalStateException rather than inventing a client side.
                    if (existingConflict == null) {
                        error("Cannot have conflict state without existing conflict")
                    }

                    // It might be the case that the latest conflicting changes are the
                    // same as provided by current incoming changes, in this case we can
                    // consider this as resolved
                    val clientDataPoint = dataPointDecoder.decode(existingConflict.client.dataPoint)
                    // This compares against the client side of the existing conflict, not the
                    // stored point.
                    val backendDataPoint = dataPointDecoder.decode(backend.dataPoint)
                    if (isContentEqual(clientDataPoint, backendDataPoint)) {
                        AutomaticConflictResolution.TakeIncoming
                    } else {
                        // Only the backend side is refreshed. The client side, including its base
                        // index and presence, is carried over from the existing conflict.
                        AutomaticConflictResolution.UpdateConflict(
                            ClientDataPointConflictInfo(
                                id = client.dataPoint.id,
                                backend = BackendState(
                                    changeIndex = backend.changeIndex,
                                    presence = Presence.EXISTING,
                                    dataPoint = backend.dataPoint
                                ),
                                client = ClientState(
                                    basedOnChangeIndex = existingConflict.client.basedOnChangeIndex,
                                    presence = existingConflict.client.presence,
                                    dataPoint = existingConflict.client.dataPoint
                                ),
                                reason = ConflictReason.PULLED_CONFLICTING_CHANGES
                            )
                        )
                    }
                }
                // A client deletion always conflicts with a backend point that still exists, so no
                // contents are compared.
                ClientDataPointState.CLIENT_DELETED -> {
                    AutomaticConflictResolution.InsertConflict(
                        ClientDataPointConflictInfo(
                            id = client.dataPoint.id,
                            backend = BackendState(
                                changeIndex = backend.changeIndex,
                                presence = Presence.EXISTING,
                                dataPoint = backend.dataPoint
                            ),
                            client = ClientState(
                                basedOnChangeIndex = client.changeIndex,
                                presence = Presence.DELETED,
                                dataPoint = client.dataPoint
                            ),
                            reason = ConflictReason.PULLED_CONFLICTING_CHANGES
                        )
                    )
                }
            }
        }
    }
}
