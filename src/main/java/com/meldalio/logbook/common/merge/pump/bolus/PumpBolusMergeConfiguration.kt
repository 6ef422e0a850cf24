/*
 * Fixed merge limits for pump boluses: insulin counts as active for up to nine hours, candidates
 * may be up to fifteen minutes apart, and pump entries are always merged with existing ones.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.MergeCandidate
import java.time.Duration

class PumpBolusMergeConfiguration : BolusMergeConfiguration {
    override val maximumActiveInsulinDuration: Duration
        get() = MAX_ACTIVE_INSULIN_DURATION
    override val maximumMergeCandidateTimeDifference: Duration
        get() = MAX_MERGE_CANDIDATE_DIFFERENCE
    override val shouldMergeWithExistingEntries: Boolean
        get() = true

    /**
     * The allowed value gap is one step of the candidate's step size. Matching downward uses the
     * decrement step and matching upward uses the increment step, so the two directions can
     * tolerate different amounts.
     */
    override fun maximumMergeCandidateValueDifference(mergeCandidate: MergeCandidate, directionDown: Boolean): FixedPointNumber {
        return if (directionDown) {
            mergeCandidate.stepSize.decrementStepSize
        } else {
            mergeCandidate.stepSize.incrementStepSize
        }
    }

    companion object {
        // Maximum duration insulin is considered active: 9 hours.
        val MAX_ACTIVE_INSULIN_DURATION: Duration = Duration.ofHours(9)

        // Maximum time difference of 15 minutes.
        val MAX_MERGE_CANDIDATE_DIFFERENCE: Duration = Duration.ofMinutes(15)
    }
}
