/*
 * Sends one tracking event, filed only under the service-delivery bucket, reporting that an
 * account authorization token was received.
 */
package com.meldalio.logbook.product.deeplink

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object DeepLinkCoordinatorTrack: BaseTrack() {

    fun accuChekAccountAuthorizationTokenReceived() {
        track(
            "Accu-Chek Account Authorization Token Received",
            arrayOf(TrackingBucket.SERVICE_DELIVERY)
        )
    }
}
