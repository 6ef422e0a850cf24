/*
 * Turns each delivery outcome of a glucose alarm notification into a tracking call and keeps no
 * state between calls. Delivered reports the alarm's tracking value and polling checkpoint. The
 * failure outcomes report a text built from the alarm label and a failure reason. AlreadyVisible
 * reports nothing. Every call forwards the device state as text, along with the
 * expired-measurement flag.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.notification.tracking.Track
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.notification.api.NotificationDeliveryStatus

class GlucoseAlarmNotificationVigilanceTracker : GlucoseAlarmDeliveryTracker {

    override fun onDeliveryStatus(
        status: NotificationDeliveryStatus,
        alarmType: GlucoseAlarmType,
        deviceState: DeviceState?,
        lastMeasurementExpired: Boolean,
    ) {
        // A null device state is passed on as null, not as the text "null".
        val deviceStateString = deviceState?.toString()
        when (status) {
            is NotificationDeliveryStatus.Delivered -> {
                // Only this branch uses trackingValue and the polling checkpoint; the failure
                // branches use alarmLabel instead.
                Track.Notification.notificationDelivered(
                    type = alarmType.trackingValue,
                    deviceState = deviceStateString,
                    lastMeasurementExpired = lastMeasurementExpired,
                    pollingCheckpointMs = status.pollingCheckpointMs,
                )
            }

            // NotDelivered and Cancelled are plain objects matched by equality; each maps to its
            // own fixed failure reason.
            NotificationDeliveryStatus.NotDelivered -> {
                Track.Notification.notificationDeliveryFailed(
                    additionalInfo = buildFailureInfo(alarmType, DeliveryFailureReason.UNDELIVERED),
                    deviceState = deviceStateString,
                    lastMeasurementExpired = lastMeasurementExpired,
                )
            }

            NotificationDeliveryStatus.Cancelled -> {
                Track.Notification.notificationDeliveryFailed(
                    additionalInfo = buildFailureInfo(alarmType, DeliveryFailureReason.CANCELLED_PROGRAMMATICALLY),
                    deviceState = deviceStateString,
                    lastMeasurementExpired = lastMeasurementExpired,
                )
            }

            is NotificationDeliveryStatus.NotificationsDisabled -> {
                // This when is used as an expression, so it must cover every disabled reason. A
                // new reason will not compile until it is mapped here.
                val failureReason = when (status.reason) {
                    NotificationDeliveryStatus.NotificationsDisabled.NotificationDisabledReason.APP_NOTIFICATIONS_DISABLED -> DeliveryFailureReason.APP_NOTIFICATIONS_DISABLED
                    NotificationDeliveryStatus.NotificationsDisabled.NotificationDisabledReason.CHANNEL_NOTIFICATIONS_DISABLED -> DeliveryFailureReason.CHANNEL_NOTIFICATIONS_DISABLED
                }
                Track.Notification.notificationDeliveryFailed(
                    additionalInfo = buildFailureInfo(alarmType, failureReason),
                    deviceState = deviceStateString,
                    lastMeasurementExpired = lastMeasurementExpired,
                )
            }

            NotificationDeliveryStatus.Superseded -> {
                Track.Notification.notificationDeliveryFailed(
                    additionalInfo = buildFailureInfo(alarmType, DeliveryFailureReason.SUPERSEDED),
                    deviceState = deviceStateString,
                    lastMeasurementExpired = lastMeasurementExpired,
                )
            }

            NotificationDeliveryStatus.AlreadyVisible -> {
                // Nothing to track; the notification is already visible.
            }
        }
    }

    private fun buildFailureInfo(
        alarmType: GlucoseAlarmType,
        failureReason: DeliveryFailureReason,
    ): String {
        // For example, LOW with SUPERSEDED gives "alarmType=Low glucose alarm,
        // failureReason=Superseded".
        return "alarmType=${alarmType.alarmLabel}, failureReason=${failureReason.displayName}"
    }

    /**
     * displayName is the text placed after failureReason= in the failure info. Each constant
     * corresponds to exactly one failure branch above, with both disabled statuses split by their
     * reason.
     */
    enum class DeliveryFailureReason(val displayName: String) {
        UNDELIVERED("Undelivered"),
        CANCELLED_PROGRAMMATICALLY("Cancelled Programmatically"),
        APP_NOTIFICATIONS_DISABLED("App Notifications Disabled"),
        CHANNEL_NOTIFICATIONS_DISABLED("Channel Notifications Disabled"),
        SUPERSEDED("Superseded"),
    }
}
