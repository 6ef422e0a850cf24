/*
 * Runs the completeness sync an observation needs for its time range, picking how by the
 * requirement's scheduling. SERIAL suspends the caller until the conditional check and any sync
 * finish. PARALLEL only launches that work in the sync scope and returns at once, so the
 * observation may start on data that is not yet synced.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.DawnImplementation

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.syncScheduling
import com.quanoto.rmf.dawn.time.TimeRange

internal suspend fun DawnImplementation.syncForObservation(
    completenessRequirement: CompletenessRequirement,
    observedTimeRange: TimeRange,
) {
    when (completenessRequirement.syncScheduling) {
        CompletenessRequirement.SyncScheduling.SERIAL -> lorneLin
            .conditionallySyncToEnsureCompleteness(
                requirement = completenessRequirement,
                timeRange = observedTimeRange,
            )

        CompletenessRequirement.SyncScheduling.PARALLEL -> lorneLin
            .conditionallySyncToEnsureCompletenessAsync(
                requirement = completenessRequirement,
                timeRange = observedTimeRange,
            )
    }
}
