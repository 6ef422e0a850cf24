/*
 * Records each deep link opening as an "Open url" event in the optimization bucket, with the
 * link's tracking name under Goto and the URL's source query value added when one is present.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parseQueryParameter
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

import java.net.URI

object DeepLinkTrack : BaseTrack() {
    private const val EVENT_OPEN_URL = "Open url"
    private const val SOURCE_QUERY_PARAMETER = "source"
    private const val PROPERTY_GOTO = "Goto"
    private const val PROPERTY_SOURCE = "source"

    fun trackDeepLink(originalUrl: String, trackingEventName: String) {
        // Called before the open event below, whether or not that event is later sent.
        trackFromUriInternal(originalUrl)
        trackOpenDeepLink(originalUrl, trackingEventName)
    }

    private fun trackOpenDeepLink(originalUrl: String, trackingEventName: String) {
        // If URI rejects the URL, it is dropped silently: no event is sent and nothing is thrown.
        runCatching { URI(originalUrl) }
            .onSuccess { uri ->
                track(EVENT_OPEN_URL, TrackingBucket.OPTIMIZATION) {
                    put(PROPERTY_GOTO, trackingEventName)

                    uri.parseQueryParameter()[SOURCE_QUERY_PARAMETER]
                        ?.let { put(PROPERTY_SOURCE, it) }
                }
            }
    }
}
