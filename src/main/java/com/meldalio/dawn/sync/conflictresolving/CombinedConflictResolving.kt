/*
 * Runs a fixed list of conflict resolvers in the order given and reports success as soon as one of
 * them resolves the conflict, passing every argument through unchanged.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason

internal class CombinedConflictResolving(
    private vararg val resolvers: ConflictResolving
) : ConflictResolving {
    override suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean {
        // Later resolvers are never called once one returns true, and an empty list returns false.
        for (resolver in resolvers) {
            val resolved = resolver.attemptConflictResolution(clientDataPointInfo, backendState, conflictReason, existingConflict, onAppliedChange)
            if (resolved) {
                return true
            }
        }
        // Reached only when no resolver claimed the conflict.
        return false
    }
}
