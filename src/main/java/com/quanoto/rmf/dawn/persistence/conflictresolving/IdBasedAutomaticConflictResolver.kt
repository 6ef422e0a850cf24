/*
 * Decides automatically whether a stored data point or an incoming one wins, or whether a conflict
 * record must be written. resolveConflict dispatches on where the conflict came from: locally
 * originated conflicts always take the incoming value, and backend ones go to
 * resolveBackendConflict. That method first compares change indices, then branches on the stored
 * point's client state. Only the dirty and conflict branches decode data points, to compare their
 * content. The decoder is the class's only field.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.DataPointDecoder
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ClientState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.Presence

@InternalDawnApi
public class IdBasedAutomaticConflictResolver(
    private val dataPointDecoder: DataPointDecoder,
) : AutomaticConflictResolver {

    /**
     * Here client is the stored local row and backend is the pulled one. existingConflict is only
     * required when the client state is CONFLICT.
     */
    private fun resolveBackendConflict(
        client: ClientDataPointInfo,
        backend: ClientDataPointInfo,
        existingConflict: ClientDataPointConflictInfo?,
    ): AutomaticConflictResolution {
        // Only a strictly newer backend change gets past this check. For example, stored 7 and
        // incoming 5 gives TakeStored, and 7 and 7 also gives TakeStored.
        if (client.changeIndex >= backend.changeIndex) {
            // We've already seen this (or a newer) change
            return AutomaticConflictResolution.TakeStored
        }
        return when (client.state) {
            ClientDataPointState.PRISTINE -> {
                // Apply incoming backend data points if the local datapoint is still pristine.
                AutomaticConflictResolution.TakeIncoming
            }
            ClientDataPointState.DIRTY -> {
                // The local data point has changes of its own...
                val clientContent = dataPointDecoder.decode(client.dataPoint)
                // Both sides are decoded so that isContentEqual compares the content itself, not
                // the data point objects.
                val backendContent = dataPointDecoder.decode(backend.dataPoint)
                if (clientContent.isContentEqual(backendContent)) {
                    // ... but if they're actually equal we can just proceed with pulling
                    AutomaticConflictResolution.TakeIncoming
                } else {
                    // The backend side carries the new change index. The client side records the
                    // stored change index as basedOnChangeIndex, and both sides are marked
                    // EXISTING.
                    val conflict = ClientDataPointConflictInfo(
                        dataPointId = client.dataPoint.id,
                        backend = BackendState(
                            changeIndex = backend.changeIndex,
                            presence = Presence.EXISTING,
                            dataPoint = backend.dataPoint,
                        ),
                        client = ClientState(
                            basedOnChangeIndex = client.changeIndex,
                            presence = Presence.EXISTING,
                            dataPoint = client.dataPoint,
                        ),
                        conflictReason = ConflictReason.PULLED_CONFLICTING_CHANGES,
                    )
                    AutomaticConflictResolution.InsertConflict(clientDataPointConflictInfo = conflict)
                }
            }
            ClientDataPointState.CONFLICT -> {
                // A CONFLICT state with no matching conflict record is an inconsistent store, so
                // it fails loudly instead of guessing.
                if (existingConflict == null) {
                    throw IllegalStateException("Cannot have conflict state without existing conflict")
                }
                // If the backend version now matches the client version of the existing conflict
                // we can get rid of the conflict
                val oldConflictBackendContent =
                    dataPointDecoder.decode(existingConflict.client.dataPoint)
                // The new backend value is compared with the client version saved in the existing
                // conflict, not with the stored data point. A match means the backend has caught
                // up with the local edit.
                val backendContent = dataPointDecoder.decode(backend.dataPoint)
                if (oldConflictBackendContent.isContentEqual(backendContent)) {
                    AutomaticConflictResolution.TakeIncoming
                } else {
                    // Otherwise we update the conflict with the new backend state...
                    val conflict = ClientDataPointConflictInfo(
                        dataPointId = client.dataPoint.id,
                        backend = BackendState(
                            changeIndex = backend.changeIndex,
                            presence = Presence.EXISTING,
                            dataPoint = backend.dataPoint,
                        ),
                        client = ClientState(
                            basedOnChangeIndex = existingConflict.client.basedOnChangeIndex,
                            presence = existingConflict.client.presence,
                            dataPoint = existingConflict.client.dataPoint,
                        ),
                        conflictReason = ConflictReason.PULLED_CONFLICTING_CHANGES,
                    )
                    // Only the backend side is refreshed. The client side, including
                    // basedOnChangeIndex and presence, is copied unchanged from the existing
                    // conflict.
                    AutomaticConflictResolution.UpdateConflict(conflict)
                }
            }
            // No content comparison is done here. A local delete against a newer backend change
            // always becomes a conflict, with the client presence marked DELETED while its last
            // data point is kept.
            ClientDataPointState.CLIENT_DELETED -> {
                // When the data point has been deleted locally we want to always store the
                // incoming backend changes
                val conflict = ClientDataPointConflictInfo(
                    dataPointId = client.dataPoint.id,
                    backend = BackendState(
                        changeIndex = backend.changeIndex,
                        presence = Presence.EXISTING,
                        dataPoint = backend.dataPoint,
                    ),
                    client = ClientState(
                        basedOnChangeIndex = client.changeIndex,
                        presence = Presence.DELETED,
                        dataPoint = client.dataPoint,
                    ),
                    conflictReason = ConflictReason.PULLED_CONFLICTING_CHANGES,
                )
                // ...by creating a conflict
                AutomaticConflictResolution.InsertConflict(clientDataPointConflictInfo = conflict)
            }
        }
    }

    /**
     * Results are TakeStored, TakeIncoming, InsertConflict or UpdateConflict. Only backend-origin
     * conflicts can produce anything other than TakeIncoming.
     */
    override suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution {
        return when (conflict.origin) {
            ConflictOrigin.LOCAL -> AutomaticConflictResolution.TakeIncoming
            ConflictOrigin.BACKEND -> resolveBackendConflict(
                client = conflict.stored,
                backend = conflict.incoming,
                existingConflict = conflict.existingConflict,
            )
        }
    }
}
