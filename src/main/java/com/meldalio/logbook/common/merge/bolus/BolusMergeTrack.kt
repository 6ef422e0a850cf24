/*
 * Sends tracking events to the SERVICE_DELIVERY bucket for bolus merge outcomes: the reset flag
 * switching on between two results, each merged log entry, and detected untrustworthy ranges.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.historysync.SourceType
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BolusMergeTrack @Inject constructor() : BaseTrack() {

    internal fun trackPotentialFirstSyncConflict(newResult: BolusMergeProcessorResult, oldResult: BolusMergeProcessorResult) {
        // Fires only when the flag goes from false in oldResult to true in newResult; any other
        // pair sends nothing.
        if (!oldResult.resetBolusAfterMerge && newResult.resetBolusAfterMerge) {
            track("Bolus Merge - Conflict when importing pump data for the first time", TrackingBucket.SERVICE_DELIVERY)
        }
    }

    internal fun trackMergedEntries(logEntries: List<BolusMergeLogEntry>) {
        // Sends one event per entry, so an empty list tracks nothing.
        logEntries.forEach { entry: BolusMergeLogEntry ->
            track("Bolus Merge - Imported pump event merged with existing log entry", TrackingBucket.SERVICE_DELIVERY) {
                // Entries with a null id are still tracked, just without the entry property.
                entry.id?.let { this["entry"] = it }
            }
        }
    }

    internal fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean) {
        track("Bolus Merge - UntrustworthyRange detected", TrackingBucket.SERVICE_DELIVERY) {
            this["sourceType"] = sourceType.toString()
            this["hasLastTrustworthyTime"] = hasLastTrustworthyTime
        }
    }
}
