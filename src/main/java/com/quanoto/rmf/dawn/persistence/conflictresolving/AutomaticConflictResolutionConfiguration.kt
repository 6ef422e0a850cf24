/*
 * Bundles the conflict origin, the two optional resolvers and an applied-change callback; a null
 * resolver means that kind of conflict is not resolved automatically.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent

@InternalDawnApi
data class AutomaticConflictResolutionConfiguration(
    val conflictOrigin: ConflictOrigin,
    val idBasedAutomaticConflictResolver: IdBasedAutomaticConflictResolver?,
    val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver?,

    /**
     * Callback that receives a change which has been applied.
     */
    val onAppliedChange: (DawnEvent.AppliedChange) -> Unit
)
