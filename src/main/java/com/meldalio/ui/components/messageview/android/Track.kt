/*
 * Sends MessageView analytics events through BaseTrack.track. Both public entry points funnel into
 * trackMessageViewData. That function does nothing when the data says DoNotTrack. trackOnDisplay
 * additionally requires the trackOnDisplay flag, while trackAction ignores that flag and attaches
 * the action name.
 */
package com.meldalio.ui.components.messageview.android

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewTracking

internal object Track: BaseTrack() {
    private const val TRACKING_EVENT = "MessageView"
    private const val KEY_TYPE = "Type"
    private const val KEY_ACTION = "Action"

    /**
     * Uses customTrackingBucket when set, otherwise the bucket derived from the message type.
     * Example: an Info message with no custom bucket goes to OPTIMIZATION, and a Primary action
     * adds Action=primary to the Type entry.
     */
    private fun trackMessageViewData(
        messageViewData: MessageViewData,
        action: TrackingAction? = null,
    ) {
        val trackingInfo = messageViewData.tracking
        when (trackingInfo) {
            is MessageViewTracking.Track -> {
                val trackingBucket = trackingInfo.customTrackingBucket ?: messageViewData.trackingBucket
                track(TRACKING_EVENT, arrayOf(trackingBucket)) {
                    put(KEY_TYPE, trackingInfo.type)
                    // Adds the Action key only when an action was passed, so display events carry
                    // just the Type.
                    addMetadataFrom(action)
                }
            }

            MessageViewTracking.DoNotTrack -> {}
        }
    }

    /**
     * A Track message with trackOnDisplay false still sends events from trackAction, just not on
     * display.
     */
    fun trackOnDisplay(messageViewData: MessageViewData) {
        when(val trackingInfo = messageViewData.tracking) {
            is MessageViewTracking.Track -> {
                if (trackingInfo.trackOnDisplay) {
                    trackMessageViewData(messageViewData)
                }
            }
            MessageViewTracking.DoNotTrack -> {}
        }
    }

    fun trackAction(messageViewData: MessageViewData, action: TrackingAction) {
        trackMessageViewData(messageViewData, action)
    }

    /**
     * The result is the previous value for KEY_ACTION, or null; callers ignore it.
     */
    private fun MutableMap<String, Any>.addMetadataFrom(action: TrackingAction?): Any? {
        return action?.let {
            put(KEY_ACTION, action.value)
        }
    }
}
