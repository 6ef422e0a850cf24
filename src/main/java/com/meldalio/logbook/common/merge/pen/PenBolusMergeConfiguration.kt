/*
 * Supplies the pen bolus merge settings. Merging with existing entries follows a feature flag, and
 * the active-insulin window comes from the user's bolus-calculator acting time. Candidates must
 * lie within 15 minutes, and the allowed value gap is one dose step. Each getter reads its source
 * again on every access.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.MergeCandidate
import java.time.Duration
import java.util.concurrent.TimeUnit

class PenBolusMergeConfiguration(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
) : BolusMergeConfiguration {

    override val shouldMergeWithExistingEntries: Boolean
        get() =
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)

    override val maximumActiveInsulinDuration: Duration
        get() = userPreferences.getValue<Number>(UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME)
            ?.let {
                // The stored acting time is taken as seconds and divided by 60 with integer
                // division, so 5430 seconds becomes 90 minutes; an unset value falls back to 9
                // hours.
                it.toLong() / TimeUnit.MINUTES.toSeconds(1L)
            }
            ?.let(Duration::ofMinutes)
            ?: MAX_ACTIVE_INSULIN_DURATION

    override val maximumMergeCandidateTimeDifference: Duration
        get() = MAX_MERGE_CANDIDATE_DIFFERENCE

    override fun maximumMergeCandidateValueDifference(
        mergeCandidate: MergeCandidate,
        directionDown: Boolean
    ): FixedPointNumber {
        // Downward differences use the candidate's decrement step, and upward ones its increment
        // step.
        return when {
            directionDown -> mergeCandidate.stepSize.decrementStepSize
            else -> mergeCandidate.stepSize.incrementStepSize
        }
    }

    private companion object {
        private val MAX_ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
        private val MAX_MERGE_CANDIDATE_DIFFERENCE = Duration.ofMinutes(15)
    }
}
