/*
 * After a first sync, keeps only entries near or after device pairing and decides whether a bolus
 * reset is needed.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.SyncableDevice

fun BolusMergeProcessorResult.updateForFirstSyncResult(
    device: SyncableDevice,
    dataService: InsulinDataService,
    anyExistingManualEntries: Boolean
): BolusMergeProcessorResult {
    // Drops entries older than the pairing time minus the maximum active insulin duration.
    val updatedBolusEntries = updatedLogEntries
        .filter { it.dateTime >= device.pairingDateTime.minus(DefaultBolusMergeController.MAX_ACTIVE_INSULIN_DURATION) }

    val entriesBeforePairingTime =
        updatedBolusEntries.filter { it.dateTime < device.pairingDateTime }

    val newEntriesCreated = dataService.numberOfNewEntriesCreated(entriesBeforePairingTime) > 0

    // Reset if it was already requested, or when manual entries exist and at least one new entry
    // before pairing was created.
    return BolusMergeProcessorResult(
        lastProcessedEvent = lastProcessedEvent,
        updatedLogEntries = updatedBolusEntries,
        resetBolusAfterMerge =
        resetBolusAfterMerge ||
            (anyExistingManualEntries && newEntriesCreated),
        trustedTimeAfterFailure = trustedTimeAfterFailure,
        lastTimeReset = lastTimeReset
    )
}
