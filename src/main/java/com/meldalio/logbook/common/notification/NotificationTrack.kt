/*
 * Records analytics events for push notifications: receipt, display and opening. Receipt adds
 * campaign and type properties only when they are non-null. Opening from an Intent reads the
 * serialized tracking params stored under TRACKING_PARAMS_EXTRA and tracks them as they are.
 */
package com.meldalio.logbook.common.notification

import android.content.Intent
import android.os.Build
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object NotificationTrack: BaseTrack() {

    const val PROPERTY_CAMPAIGN_ID: String = "campaign"
    const val PROPERTY_NOTIFICATION_TYPE: String = "pushNotificationType"
    const val PROPERTY_TITLE = "notificationTitle"

    const val TRACKING_PARAMS_EXTRA = "notificationTrackingParams"

    @JvmStatic
    fun receivePushNotification(
        campaignId: String? = null,
        pushNotificationType: String? = null
    ) {
        track("Receive Push Notification") {
            campaignId?.let {
                this[PROPERTY_CAMPAIGN_ID] = it
            }

            pushNotificationType?.let {
                this[PROPERTY_NOTIFICATION_TYPE] = it
            }
        }
    }

    fun displayed(callback: ((MutableMap<String, Any>) -> Unit)? = null) =
        track("Notification displayed", arrayOf(TrackingBucket.SERVICE_DELIVERY), callback)

    fun opened(callback: ((MutableMap<String, Any>) -> Unit)? = null) =
        track("Notification opened", block = callback)

    fun opened(intent: Intent) {
        // On API 33 and later a helper reads the extra, so the deprecated untyped
        // getSerializableExtra is used only on older devices.
        val trackingParams = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationTextLayouts.getNotificationTrackingParams(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(TRACKING_PARAMS_EXTRA)
        }) as? BaseTrack.Params

        // A missing or wrongly typed extra becomes null through the safe cast, so nothing is
        // tracked.
        trackingParams?.let(NotificationTrack::track)
    }
}
