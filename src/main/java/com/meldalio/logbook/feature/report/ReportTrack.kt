/*
 * Sends two report analytics events through BaseTrack's track call, both in the service delivery
 * bucket; only the export event carries properties.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object ReportTrack : BaseTrack() {

    internal fun reportExport(
        format: String,
    ) {
        track(
            event = "Get reports",
            bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
        ) {
            // The format string is recorded exactly as the caller passes it.
            put("type", format)
            put("action", "export")
        }
    }

    fun screenShown() {
        track(
            event = "Show reports view",
            bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
        )
    }
}
