@file:JvmName("LogEntryMergeResolutionServiceKt")

package com.meldalio.android.domain

import java.time.Duration

/**
 * Filters a list of merge candidates for [newEntry].
 * Entries at the same time as [newEntry] are kept; of the earlier and of the later entries only the
 * closest ones are kept (and, with [includeAllPenEntries], every pen entry).
 * The result is sorted by the time distance to [newEntry].
 */
internal fun filterMergeCandidates(
    entries: List<LogEntry>,
    newEntry: LogEntry,
    includeAllPenEntries: Boolean = false,
): List<LogEntry> {
    val simplifiedEntries = entries.map { SimplifiedLogEntry(it) }
    val simplifiedNewEntry = SimplifiedLogEntry(newEntry)
    // Entries are grouped by the compareTo result against the new entry's time; key 0 holds the
    // entries at exactly the same time.
    return simplifiedEntries
        .sortedByDescending { it.dateWithOffset }
        .groupBy { it.dateWithOffset.compareTo(simplifiedNewEntry.dateWithOffset) }
        .mapValues { (mapKey, value) ->
            if (mapKey == 0) {
                value
            } else {
                // Ties at the minimum distance are all kept.
                val minimumOffset = value.minOf { it.offsetTo(simplifiedNewEntry) }
                value
                    .filter {
                        it.offsetTo(simplifiedNewEntry) == minimumOffset ||
                            (includeAllPenEntries && it.isPenEntry)
                    }
            }
        }.values
        .flatten()
        .sortedBy { it.offsetTo(simplifiedNewEntry) }
        .mapNotNull { simplifiedEntry ->
            entries.firstOrNull { simplifiedEntry.id == it.id }
        }
}

internal fun LogEntry.isPenEntry(): Boolean =
    penExtension != null

/**
 * The absolute value makes earlier and later entries comparable as distances.
 */
private fun SimplifiedLogEntry.offsetTo(other: SimplifiedLogEntry): Duration =
    Duration.between(this.dateWithOffset, other.dateWithOffset).abs()

internal const val TAG = "LogEntryMergeResolutionService"
