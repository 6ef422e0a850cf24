package com.meldalio.dawn

import com.quanoto.rmf.dawn.InternalDawnApi

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Result of a manual conflict resolution.
 * Describes how the conflict should be resolved by specifying the conflict's [dataPointId] and a [ResolutionStrategy].
 */
data class ManualConflictResolution @InternalDawnApi constructor(
    /**
     * The id of the [DataPoint]'s to resolve the conflict for.
     */
    val dataPointId: DataPointId,

    /**
     * The [ResolutionStrategy] to use to resolve the conflict.
     * 
     * @see ResolutionStrategy
     */
    val resolutionStrategy: ResolutionStrategy,
) {

    /**
     * All available strategies for resolving [Conflict]'s.
     */
    enum class ResolutionStrategy {
        TAKE_CLIENT,
        /**
         * Needs a backend data point. createManualConflictResolution throws when the conflict has
         * none.
         */
        TAKE_BACKEND,
        ;
    }
}
