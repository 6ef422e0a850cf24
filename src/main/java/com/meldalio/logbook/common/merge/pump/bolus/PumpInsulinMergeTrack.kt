/*
 * Reports bolus merge events to monitoring under the service delivery bucket. It sends one event
 * for each merged entry, one when a first sync newly requires a bolus reset, and one for each
 * untrustworthy range.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

class PumpInsulinMergeTrack : BaseTrack(), InsulinMergeTrack {

    override fun trackMergedEntries(logEntries: List<InsulinMergeLogEntry>) {
        // An empty list sends nothing. Entries without an id are still tracked, but their event
        // has no entry field.
        logEntries.forEach { entry ->
            track("Bolus Merge - Imported pump event merged with existing log entry", TrackingBucket.SERVICE_DELIVERY) {
                entry.id?.let { put("entry", it) }
            }
        }
    }

    override fun trackPotentialFirstSyncConflict(
        newResult: InsulinMergeProcessorResult,
        oldResult: InsulinMergeProcessorResult
    ) {
        // Fires only when the reset flag goes from false in the old result to true in the new one.
        // It stays silent if both results are true.
        if (!oldResult.resetBolusAfterMerge && newResult.resetBolusAfterMerge) {
            track("Bolus Merge - Conflict when importing pump data for the first time", TrackingBucket.SERVICE_DELIVERY)
        }
    }

    override fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean) {
        track("Bolus Merge - UntrustworthyRange detected", TrackingBucket.SERVICE_DELIVERY) {
            put("sourceType", sourceType.toString())
            put("hasLastTrustworthyTime", hasLastTrustworthyTime)
        }
    }
}
