package com.meldalio.logbook.common.dawn.track

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import dawn.RejectionReason
import datapoint.ClientDataPointId
import app.datasync.results.ChangeRequest
import resolution.ResolutionStrategy

/**
 * Every DAWN event goes to the SERVICE_DELIVERY bucket, with names prefixed "DAWN: ".
 */
public object DawnTrack : BaseTrack() {

    public fun trackConflictFetchFailed(error: Throwable) {
        track(
            trackingEventName = "DAWN: Conflict Fetch Failed",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            // A throwable may have a null message, so its toString stands in.
            put("error", error.message ?: error.toString())
        }
    }

    public fun trackConflictResolved(
        dataPointId: ClientDataPointId,
        reason: RejectionReason,
        strategy: ResolutionStrategy,
    ) {
        track(
            trackingEventName = "DAWN: Conflict Resolved",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            put("dataPointId", dataPointId)
            put("reason", reason.name)
            put("strategy", strategy.toString())
        }
    }

    public fun trackConflictResolutionAlertAccepted() {
        track(
            trackingEventName = "DAWN: Conflict Resolution Alert Accepted",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }

    public fun trackConflictResolutionFailed(
        dataPointId: ClientDataPointId,
        reason: RejectionReason,
        error: Throwable,
    ) {
        track(
            trackingEventName = "DAWN: Conflict Resolution Failed",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            put("dataPointId", dataPointId)
            put("reason", reason.name)
            put("error", error.message ?: error.toString())
        }
    }

    public fun trackEvent(
        event: ChangeRequest,
    ) {
        track(
            trackingEventName = "DAWN: Event",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            // The whole change request is sent as its string form, so the payload follows its
            // toString.
            put("event", event.toString())
        }
    }
}
