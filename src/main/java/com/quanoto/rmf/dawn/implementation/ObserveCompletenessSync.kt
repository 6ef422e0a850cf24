/*
 * Triggers a completeness sync for the observed time range, calling either the serial or the async
 * entry point of lorneLin, as chosen by the requirement's sync scheduling.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.syncScheduling
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCompletenessSync(
    private val completenessRequirement: CompletenessRequirement,
    private val implementation: DawnImplementation,
    private val observedTimeRange: TimeRange
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        when (completenessRequirement.syncScheduling) {
            CompletenessRequirement.SyncScheduling.SERIAL -> implementation.lorneLin.conditionallySyncToEnsureCompleteness(
                completenessRequirement,
                observedTimeRange
            )

            // PARALLEL passes the same requirement and range to the async variant, so the two
            // branches differ only in which entry point they call.
            CompletenessRequirement.SyncScheduling.PARALLEL -> implementation.lorneLin.conditionallySyncToEnsureCompletenessAsync(
                completenessRequirement,
                observedTimeRange
            )
        }
    }
}
