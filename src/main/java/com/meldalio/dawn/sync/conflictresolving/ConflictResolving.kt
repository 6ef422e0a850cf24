package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason

/**
 * Implementations are chained by CombinedConflictResolving. Those shown return `false` before any
 * write or event when a case doesn't apply, so the next resolver can still try.
 */
public interface ConflictResolving {
    /**
     * Tries to automatically resolve a detected conflict.
     *
     * @param clientDataPointInfo The [ClientDataPointInfo] the client has in the database.
     * @param backendState Might not be available for all types of conflicts.
     * @param conflictReason Reason why there is a sync error.
     *
     * @return `true` if the conflict could be resolved automatically within this function, `false` otherwise.
     */
    public suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean
}
