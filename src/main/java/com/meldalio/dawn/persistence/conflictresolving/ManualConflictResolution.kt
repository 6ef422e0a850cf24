package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Describes how a [DataPoint] conflict should be resolved manually  by the user.
 *
 * @param dataPointId The [DataPointId] of the conflicting [DataPoint]
 * @param resolutionStrategy one of [ManualConflictResolution.ResolutionStrategy]
 */
public data class ManualConflictResolution @InternalDawnApi constructor(
    val dataPointId: DataPointId,
    val resolutionStrategy: ResolutionStrategy,
) {
    /**
     * TakeBackend and TakeClient pick one whole side of the conflict. Delete instead targets a
     * single component path in the client state.
     */
    public sealed interface ResolutionStrategy {
        /**
         * createManualConflictResolution throws BackendStateResolutionNotPossibleException for
         * this strategy when the conflict has no backend data point.
         */
        public data object TakeBackend : ResolutionStrategy
        public data object TakeClient : ResolutionStrategy

        /**
         * Try to resolve this conflict by deleting the component at [deletingComponent] in the
         * client state.
         */
        public data class Delete(
            val deletingComponent: ComponentPath
        ) : ResolutionStrategy
    }
}
