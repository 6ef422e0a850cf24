/*
 * Records the event for an Accu-Chek Account authorization token being received, filed under the
 * service delivery tracking bucket.
 */
package com.meldalio.logbook.product.deeplink

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

	fun accuChekAccountAuthorizationTokenReceived() = track("Accu-Chek Account Authorization Token Received", TrackingBucket.SERVICE_DELIVERY)
}
