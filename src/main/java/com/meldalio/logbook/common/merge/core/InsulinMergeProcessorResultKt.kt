/*
 * Adjusts a merge result for a first sync. Unless the full history is imported, it drops log
 * entries older than nine hours before the device's pairing time, then it may raise the
 * bolus-reset flag. All other fields are copied unchanged.
 */
@file:JvmName("InsulinMergeProcessorResultKt")

package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.SyncableDevice
import java.time.Duration

fun InsulinMergeProcessorResult.updateForFirstSyncResult(
    device: SyncableDevice,
    dataService: InsulinDataService,
    anyExistingManualEntries: Boolean,
    importFullHistory: Boolean,
): InsulinMergeProcessorResult {
    val finalLogEntries = if (importFullHistory) {
        updatedLogEntries
    } else {
        // With pairing at 12:00, entries from 03:00 on are kept, including one at exactly 03:00.
        val filterDateTime = device.pairingDateTime.minus(MAX_ACTIVE_INSULIN_DURATION)
        updatedLogEntries.filter { it.dateTime >= filterDateTime }
    }

    val newEntries = finalLogEntries.filter { it.dateTime < device.pairingDateTime }
    val atLeastOneNewEntry = dataService.numberOfNewEntriesCreated(newEntries) > 0

    // A reset flag that is already set stays set; otherwise it needs existing manual entries and
    // at least one new entry dated before pairing.
    return InsulinMergeProcessorResult(
        lastProcessedEvent = lastProcessedEvent,
        updatedLogEntries = finalLogEntries,
        resetBolusAfterMerge = resetBolusAfterMerge || (anyExistingManualEntries && atLeastOneNewEntry),
        trustedTimeAfterFailure = trustedTimeAfterFailure,
        lastTimeReset = lastTimeReset,
    )
}

private val MAX_ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
