/*
 * Settings for matching a bolus to an existing insulin log entry: time and value tolerances, and a
 * switch that turns matching on or off.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.FixedPointNumber

import java.time.Duration

interface BolusMergeConfiguration {

    val maximumMergeCandidateTimeDifference: Duration

    val maximumActiveInsulinDuration: Duration

    val shouldMergeWithExistingEntries: Boolean

    fun maximumMergeCandidateValueDifference(mergeCandidate: MergeCandidate, directionDown: Boolean): FixedPointNumber
}
