/*
 * Reports conflict fetching, conflict resolution and generic Dawn events to analytics under fixed
 * event names, all in the SERVICE_DELIVERY bucket. Each function passes a name and bucket to the
 * inherited track. An optional block adds properties to the event, and BaseTrack decides how the
 * event is sent.
 */
package com.meldalio.logbook.common.dawn.track

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution.ResolutionStrategy

public object DawnTrack : BaseTrack() {

    public fun trackConflictFetchFailed(error: Throwable) {
        track(
            event = "DAWN: Conflict Fetch Failed",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            // The message falls back to toString when it is null, so the error property is never
            // null.
            put("error", error.message ?: error.toString())
        }
    }

    public fun trackConflictResolved(
        dataPointId: DataPointId,
        reason: ConflictReason,
        strategy: ResolutionStrategy,
    ) {
        track(
            event = "DAWN: Conflict Resolved",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            put("dataPointId", dataPointId)
            // The reason is sent by its name and the strategy by its toString text, so renaming
            // either changes the recorded values.
            put("reason", reason.name)
            put("strategy", strategy.toString())
        }
    }

    public fun trackConflictResolutionAlertAccepted() {
        // No property block is passed, so only the event name and bucket are recorded.
        track(
            event = "DAWN: Conflict Resolution Alert Accepted",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }

    public fun trackConflictResolutionFailed(
        dataPointId: DataPointId,
        reason: ConflictReason,
        error: Throwable,
    ) {
        track(
            event = "DAWN: Conflict Resolution Failed",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            put("dataPointId", dataPointId)
            put("reason", reason.name)
            // The same message-or-toString fallback as the fetch failure keeps this property
            // non-null.
            put("error", error.message ?: error.toString())
        }
    }

    public fun trackEvent(
        event: DawnEvent,
    ) {
        track(
            event = "DAWN: Event",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            // The whole event is reduced to its toString text, so what gets recorded depends on
            // each event type's toString.
            put("event", event.toString())
        }
    }
}
