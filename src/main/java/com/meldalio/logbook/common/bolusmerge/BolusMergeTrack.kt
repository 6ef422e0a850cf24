/*
 * Sends bolus-merge monitoring events to the service-delivery bucket. One event flags a merge
 * result that newly requires a bolus reset. Another is sent once per merged log entry.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BolusMergeTrack @Inject constructor() : BaseTrack() {

    internal fun trackPotentialFirstSyncConflict(
        newResult: BolusMergeProcessorResult,
        oldResult: BolusMergeProcessorResult,
    ) {
        // Fires only when the flag goes from false to true, so an old result that already reset
        // the bolus sends nothing.
        if (!oldResult.resetBolusAfterMerge && newResult.resetBolusAfterMerge) {
            track(
                "Bolus Merge - Conflict when importing pump data for the first time",
                TrackingBucket.SERVICE_DELIVERY
            )
        }
    }

    internal fun trackMergedEntries(logEntries: List<InsulinLogEntry>) {
        // An empty list sends nothing, and each entry's event carries that entry's id.
        logEntries.forEach { entry ->
            track(
                "Bolus Merge - Imported pump event merged with existing log entry",
                TrackingBucket.SERVICE_DELIVERY
            ) {
                this["entry"] = entry.id
            }
        }
    }
}
