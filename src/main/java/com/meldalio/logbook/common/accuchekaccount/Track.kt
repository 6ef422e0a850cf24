/*
 * Reports handled account deep links to the service delivery tracking bucket. Each event records
 * which kind of link was handled, under a deeplink property, using that kind's serialized name.
 */
package com.meldalio.logbook.common.accuchekaccount

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    fun accuChekAccountDeeplinkHandled(deepLink: Track.AccuChekAccountDeeplink) {
        track("Accu-Chek Account Deeplink handled", TrackingBucket.SERVICE_DELIVERY) {
            put(PROPERTY_DEEPLINK, deepLink.serializedName)
        }
    }

    private const val PROPERTY_DEEPLINK = "deeplink"

    enum class AccuChekAccountDeeplink(val serializedName: String) {
        RESET_PASSWORD("resetPassword"),
        SIGN_IN("signIn"),
    }
}
