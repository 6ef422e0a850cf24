/*
 * Contract for a suspending resolver that turns one conflict into a resolution.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
interface AutomaticConflictResolver {
    suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution
}
