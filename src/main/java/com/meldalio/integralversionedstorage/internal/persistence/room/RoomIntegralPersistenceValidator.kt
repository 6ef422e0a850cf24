/*
 * Checks the parent rules for write operations and throws ParentConstraintFailedException when a
 * rule fails. It holds no state, so callers pass in the latest stored revision.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.persistence.ParentConstraintFailedException

internal class RoomIntegralPersistenceValidator {

    fun validateParentIsNotProvided(keyValueEvent: KeyValueEvent) {
        // Any non-null parent throws; only parentless events pass.
        if (keyValueEvent.parent != null) throw ParentConstraintFailedException(
            "Parent cannot be used for the insert operation"
        )
    }

    /**
     * @throws ParentConstraintFailedException
     */
    fun validateParentIsTheLatestRevision(
        parent: KeyValueRevision,
        latestRevision: Long
    ) {
        // Only exact equality passes. With latest 7, a parent at revision 6 or 8 throws.
        if (parent.revision != latestRevision) {
            throw ParentConstraintFailedException(
                "Provided parent is not the latest in the db. " +
                "Latest: $latestRevision Parent: ${parent.revision}"
            )
        }
    }

}
