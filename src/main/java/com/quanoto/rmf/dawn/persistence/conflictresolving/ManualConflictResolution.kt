/*
 * Describes a user-chosen way to settle one data point's conflict: the point's id plus a strategy.
 * The constructor is internal, so outside callers get one through createManualConflictResolution.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Contains all information needed to resolve a conflict.
 */
@ExposedCopyVisibility
public data class ManualConflictResolution @InternalDawnApi internal constructor(
    public val dataPointId: DataPointId,
    public val resolutionStrategy: ResolutionStrategy,
) {
    /**
     * Sealed, so a when over strategies must cover TakeBackend, TakeClient and Delete.
     */
    public sealed interface ResolutionStrategy {
        public data object TakeBackend : ResolutionStrategy

        public data object TakeClient : ResolutionStrategy

        public data class Delete(public val deletingComponent: ComponentPath) : ResolutionStrategy
    }
}
