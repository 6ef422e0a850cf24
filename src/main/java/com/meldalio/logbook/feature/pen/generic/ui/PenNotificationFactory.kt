/*
 * Declares the contract for turning a pen message type and the device it concerns into
 * notification data.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.notification.api.NotificationData

interface PenNotificationFactory {

    fun createPenMessageNotification(
        penMessageType: PenMessageType,
        deviceId: DeviceId,
    ): NotificationData
}
