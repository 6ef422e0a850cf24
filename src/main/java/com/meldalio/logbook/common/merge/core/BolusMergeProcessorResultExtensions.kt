@file:JvmName("BolusMergeProcessorResultKt")

package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.SyncableDevice
import java.time.Duration

private val MAX_ACTIVE_INSULIN_DURATION = Duration.ofHours(9)

fun BolusMergeProcessorResult.updateForFirstSyncResult(
    device: SyncableDevice,
    dataService: BolusDataService,
    anyExistingManualEntries: Boolean
): BolusMergeProcessorResult {
    // filter for all entries that could be affected by setting active insulin to 0
    // this consists of entries that contain the time when the device is paired
    // giving a window to filter, all entries in the last 9 hours, the maximum time for
    // active insulin, account for these
    val dateTimeFilter = device.pairingDateTime.minus(MAX_ACTIVE_INSULIN_DURATION)
    // Entries older than the window are dropped from the returned result. Entries at or after
    // pairing stay in.
    val entriesInActiveInsulinWindow = updatedLogEntries.filter {
        it.dateTime >= dateTimeFilter
    }
    // Only entries strictly before pairing count for the reset. With pairing at 12:00, an entry at
    // 03:00 counts, while one at 12:00 is kept but not counted.
    val entriesThatCanBeAffectedByReset = entriesInActiveInsulinWindow.filter {
        it.dateTime < device.pairingDateTime
    }
    val newEntriesCreated = dataService.numberOfNewEntriesCreated(entriesThatCanBeAffectedByReset) > 0

    return copy(
        updatedLogEntries = entriesInActiveInsulinWindow,
        // for first sync, a reset is only forced when manual entries already exist and
        // new entries were created before the pairing time
        resetBolusAfterMerge = resetBolusAfterMerge ||
            (anyExistingManualEntries && newEntriesCreated)
    )
}
