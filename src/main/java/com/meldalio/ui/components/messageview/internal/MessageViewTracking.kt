/*
 * Chooses whether a message view is tracked: not at all, or by a type string, with on-display
 * tracking on by default and an optional custom bucket.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
sealed class MessageViewTracking {

    object DoNotTrack : MessageViewTracking()

    data class Track(
        val type: String,
        val trackOnDisplay: Boolean = true,
        val customTrackingBucket: TrackingBucket? = null,
    ) : MessageViewTracking()
}
