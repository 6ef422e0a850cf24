/*
 * Declares one suspending call that turns a Conflict into an AutomaticConflictResolution.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
interface AutomaticConflictResolver {
    suspend fun resolveConflict(conflict: Conflict): AutomaticConflictResolution
}
