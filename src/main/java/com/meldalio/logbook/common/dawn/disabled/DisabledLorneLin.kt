/*
 * Implements LorneLin without doing any syncing. sync fails only when it is given a Require
 * completeness requirement, and the unsynchronized count is always zero.
 */
package com.meldalio.logbook.common.dawn.disabled

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.sync.LorneLin
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DisabledLorneLin : LorneLin {
    override suspend fun sync(timeRange: TimeRange?, requirement: CompletenessRequirement) {
        throwIfSyncRequired(requirement)
    }

    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> = flow {
        emit(0)
        awaitCancellation()
    }

    companion object {
        /**
         * DisabledDawn.observe also calls this, so a query that demands completeness fails the
         * same way a sync call does. Any other requirement returns normally.
         */
        internal fun throwIfSyncRequired(requirement: CompletenessRequirement) {
            if (requirement is CompletenessRequirement.Require) {
                throw CompletenessRequirementFailedException(requirement)
            }
        }
    }
}
