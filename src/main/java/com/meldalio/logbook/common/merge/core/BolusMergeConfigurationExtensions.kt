/*
 * Checks whether a merge candidate's insulin amount is close enough to a log entry's sanitized
 * total bolus, comparing whole centis.
 */
@file:JvmName("BolusMergeConfigurationKt")

package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

import kotlin.math.abs

fun BolusMergeConfiguration.isUserSelectedBolusInRange(
    mergeCandidate: MergeCandidate,
    insulinMergeLogEntry: InsulinMergeLogEntry
): Boolean {
    val difference = mergeCandidate.insulinAmount.toIntCentis() -
        insulinMergeLogEntry.sanitizedUserSelectedTotalBolus.toIntCentis()
    return when {
        // A candidate above the entry uses the directionDown=true limit, otherwise false; strict,
        // so 250 vs 200 centis needs a limit over 50.
        difference > 0 -> abs(difference) < maximumMergeCandidateValueDifference(mergeCandidate, true).toIntCentis()
        else -> abs(difference) < maximumMergeCandidateValueDifference(mergeCandidate, false).toIntCentis()
    }
}
