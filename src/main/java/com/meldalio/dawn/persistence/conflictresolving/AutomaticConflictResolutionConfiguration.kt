/*
 * Bundles a conflict origin, optional id-based and source-based resolvers, and a callback; a null
 * resolver leaves its conflicts unresolved.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
data class AutomaticConflictResolutionConfiguration(
    val conflictOrigin: ConflictOrigin,
    val idBasedAutomaticConflictResolver: IdBasedAutomaticConflictResolver?,
    val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver?,
    val onAppliedChange: (Any?) -> Unit,
)
