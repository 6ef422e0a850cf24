/*
 * Reports pump bolus merge events to monitoring through BaseTrack.track, all in the
 * SERVICE_DELIVERY bucket. Merged entries send one event each, carrying the entry id. A first-sync
 * conflict is sent only when the new processor result asks to reset the bolus after merge and the
 * old result did not. Untrustworthy ranges send the source type and whether a last trustworthy
 * time exists.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.BolusMergeProcessorResult
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PumpBolusMergeTrack @Inject constructor() : BaseTrack(), BolusMergeTrack {
    override fun trackMergedEntries(logEntries: MutableList<BolusMergeLogEntry>) {
        // One event per entry; an empty list sends nothing.
        logEntries.forEach { logEntry ->
            track(
                name = "Bolus Merge - Imported pump event merged with existing log entry",
                TrackingBucket.SERVICE_DELIVERY
            ) {
                put("entry", logEntry.id)
            }
        }
    }

    override fun trackPotentialFirstSyncConflict(
        newResult: BolusMergeProcessorResult,
        oldResult: BolusMergeProcessorResult
    ) {
        // Fires only on a false-to-true change: old false and new true tracks, while old true and
        // new true, or new false, sends nothing.
        if (!oldResult.resetBolusAfterMerge && newResult.resetBolusAfterMerge) {
            track(
                name = "Bolus Merge - Conflict when importing pump data for the first time",
                TrackingBucket.SERVICE_DELIVERY
            )
        }
    }

    override fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean) {
        track(
            name = "Bolus Merge - UntrustworthyRange detected",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            // The source type is sent as its toString text.
            put("sourceType", sourceType.toString())
            put("hasLastTrustworthyTime", hasLastTrustworthyTime)
        }
    }
}
