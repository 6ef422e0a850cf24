package com.meldalio.logbook.common.pen.api

import com.meldalio.notification.api.NotificationData

/**
 * A null result means the given type produces no notification.
 */
interface PenNotificationFactory {
    /**
     * Create a notification message for the given [penMessageType]
     */
    fun createPenMessageNotification(
        penMessageType: PenMessageType
    ): NotificationData
}
