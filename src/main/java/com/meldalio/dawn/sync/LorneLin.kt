package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.time.TimeRange
import yw.j

interface LorneLin {

    /**
     * Synchronizes DataPoints that match the provided [timeRange].
     *
     * If the [timeRange] is null, [LorneLin] determines which time range it wants to synchronize.
     * It can also choose to ignore the provided time range as it sees fit.
     *
     * [requirement] defines how strict the synchronization is according to [CompletenessRequirement].
     * It defaults to [CompletenessRequirement.Require.veryRecent].
     */
    @Throws(CompletenessRequirementFailedException::class)
    suspend fun sync(
        timeRange: TimeRange? = null,
        requirement: CompletenessRequirement = CompletenessRequirement.Require.veryRecent,
    )
    
    fun numberOfUnsynchronizedDataPoints(): j
}
