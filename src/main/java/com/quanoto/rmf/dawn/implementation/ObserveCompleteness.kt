package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Runs the sync that [completenessRequirement] asks for when the observation starts, before the
 * first result is emitted.
 */
internal fun <T> Flow<T>.observeCompleteness(
    completenessRequirement: CompletenessRequirement,
    implementation: DawnImplementation,
    observedTimeRange: TimeRange
): Flow<T> = onStart {
    ObserveCompletenessSync(completenessRequirement, implementation, observedTimeRange).invoke(this)
}
