/*
 * Sends home-screen analytics events through BaseTrack when a message widget is added or removed
 * and when the log entry list is scrolled.
 */
package com.meldalio.logbook.features.home.ui

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.ui.components.messageview.android.getTrackingBucket
import com.meldalio.ui.components.messageview.android.getTrackingType
import com.meldalio.ui.components.messageview.api.MessageType

object Track : BaseTrack() {

    /**
     * The event goes to the bucket derived from the message type, with the title and tracking type
     * attached as properties.
     */
    fun trackMessageWidgetAdded(type: MessageType, trackingTitle: String) {
        track(
            "EMWR widget added",
            arrayOf(getTrackingBucket(type))
        ) {
            set("title", trackingTitle)
            set("type", getTrackingType(type))
        }
    }

    /**
     * Uses the same bucket and properties as the added event and differs only in the event name.
     */
    fun trackMessageWidgetRemoved(type: MessageType, trackingTitle: String) {
        track(
            "EMWR widget removed",
            arrayOf(getTrackingBucket(type))
        ) {
            set("title", trackingTitle)
            set("type", getTrackingType(type))
        }
    }

    fun trackLogEntryScrolled() {
        // Sent with no bucket array and no properties.
        track("LogEntry scrolled")
    }
}
