/*
 * Models the possible results of a notification delivery attempt as a closed set, so callers can
 * match every case exhaustively with when; only Delivered and NotificationsDisabled carry data.
 */
package com.meldalio.notification.api

public sealed class NotificationDeliveryStatus {
    public data class Delivered(val pollingCheckpointMs: Long) : NotificationDeliveryStatus()

    public data object NotDelivered : NotificationDeliveryStatus()

    public data object AlreadyVisible : NotificationDeliveryStatus()

    public data object Cancelled: NotificationDeliveryStatus()

    public data object Superseded: NotificationDeliveryStatus()

    /**
     * The nested enum tells apart the two disabled cases that share this one status.
     */
    public data class NotificationsDisabled(val reason: NotificationDisabledReason) : NotificationDeliveryStatus() {
        public enum class NotificationDisabledReason {
            APP_NOTIFICATIONS_DISABLED,
            CHANNEL_NOTIFICATIONS_DISABLED
        }
    }
}
