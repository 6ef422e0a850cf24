/*
 * Picks the log entry that best matches a candidate, or null when no entry passes the configured
 * time and bolus-range filters. An exact amount match wins; otherwise the entry closest in time is
 * chosen.
 */
@file:JvmName("MergeCandidateExtensionsKt")

package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import kotlin.math.abs

fun MergeCandidate.findBestMatchingEntry(
    logEntries: List<InsulinMergeLogEntry>,
    bolusMergeConfiguration: BolusMergeConfiguration,
): InsulinMergeLogEntry? {
    // Sorting by centi-unit difference puts any exact amount match first; for a 2.10 candidate,
    // 2.00 sorts ahead of 2.50.
    val filteredAndSortedLogEntries = logEntries.filter { logEntry ->
        logEntry.getTimeDifference(this) <= bolusMergeConfiguration.maximumMergeCandidateTimeDifference &&
                bolusMergeConfiguration.isUserSelectedBolusInRange(this, logEntry)
    }.sortedBy { logEntry ->
        abs(logEntry.sanitizedUserSelectedTotalBolus.toIntCentis() - insulinAmount.toIntCentis())
    }

    val firstMatch = filteredAndSortedLogEntries.firstOrNull()

    if (firstMatch?.sanitizedUserSelectedTotalBolus == insulinAmount) {
        return firstMatch
    } else {
        return filteredAndSortedLogEntries.firstOrNull()?.let { candidate ->
            filteredAndSortedLogEntries.drop(1).fold(candidate) { acc, logEntry ->
                val accTimeDifference = acc.getTimeDifference(this)
                val logEntryTimeDifference = logEntry.getTimeDifference(this)
                // The strict comparison keeps the earlier entry on equal time differences, so a
                // tie goes to the closer amount.
                if (accTimeDifference > logEntryTimeDifference) logEntry else acc
            }
        }
    }
}
