/*
 * Interface offering a flow of unsynchronized data point counts and a suspending sync that can
 * throw CompletenessRequirementFailedException.
 */
package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow

public interface LorneLin {
    public fun numberOfUnsynchronizedDataPoints(): Flow<Int>

    /**
     * Callers may omit both arguments: timeRange then is null and requirement is
     * Require.veryRecent.
     */
    @Throws(CompletenessRequirementFailedException::class)
    public suspend fun sync(
        timeRange: TimeRange? = null,
        requirement: CompletenessRequirement = CompletenessRequirement.Require.veryRecent
    )
}
