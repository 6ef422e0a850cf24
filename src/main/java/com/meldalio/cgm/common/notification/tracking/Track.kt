/*
 * Sends analytics events for notifications and for the notification permission through the track
 * helpers inherited from BaseTrack, and every event here is tagged with the SERVICE_DELIVERY
 * bucket. Most methods call track with an event name and a block that fills in properties. The
 * opened/clicked path is split in two: getNotificationOpenedParams builds a Params value ahead of
 * time, and notificationClicked forwards whatever Params it is given without changes. The
 * delivered and delivery-failed events both use connectionInfo, so device state is written in the
 * same format in both.
 */
package com.meldalio.cgm.common.notification.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    object Notification {

        fun notificationDisplayed(type: String) {
            track(
                event = "Notification displayed",
                bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
            ) {
                put("Type", type)
            }
        }

        fun notificationDelivered(
            type: String,
            deviceState: String?,
            lastMeasurementExpired: Boolean,
            pollingCheckpointMs: Long,
        ) {
            track(
                event = "Notification delivered",
                bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
            ) {
                put("notificationType", type)
                put("connectionInfo", connectionInfo(deviceState, lastMeasurementExpired))
                // The checkpoint is sent as its decimal string, for example 1500L becomes "1500".
                put("pollingCheckpointMs", pollingCheckpointMs.toString())
            }
        }

        fun notificationClicked(params: BaseTrack.Params) {
            track(params)
        }

        fun notificationDeliveryFailed(
            additionalInfo: String,
            deviceState: String?,
            lastMeasurementExpired: Boolean,
        ) {
            // Delivery failures are not logged under a notification event name; the additionalInfo
            // and connectionInfo properties are what describe them.
            track(
                event = "Non-Fatal CGM Error",
                bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
            ) {
                put("additionalInfo", additionalInfo)
                put("connectionInfo", connectionInfo(deviceState, lastMeasurementExpired))
            }
        }

        private fun connectionInfo(deviceState: String?, lastMeasurementExpired: Boolean): String {
            // A null device state is written as "none", so (null, true) gives "deviceState=none,
            // lastMeasurementExpired=true".
            val allowedDeviceState = deviceState ?: "none"
            return "deviceState=$allowedDeviceState, lastMeasurementExpired=$lastMeasurementExpired"
        }

        fun getNotificationOpenedParams(type: String): BaseTrack.Params {
            return BaseTrack.Params(
                event = "Notification opened",
                bucket = listOf(TrackingBucket.SERVICE_DELIVERY),
                properties = mapOf("Type" to type)
            )
        }
    }


    object NotificationPermission {

        fun denied() {
            trackNotificationAllowed("notification-permission-denied")
        }

        fun granted() {
            trackNotificationAllowed("notification-permission-granted")
        }

        fun osSettingsOpened() {
            trackNotificationAllowed("notification-os-settings-opened")
        }

        /**
         * All three permission outcomes share one event name, and only the Action property tells
         * them apart.
         */
        private fun trackNotificationAllowed(action: String) {
            track(
                event = "Notifications Allowed",
                bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
            ) {
                put("Action", action)
            }
        }
    }
}
