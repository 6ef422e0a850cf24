/*
 * Receives the outcome of a glucose alarm notification, together with the device state at that
 * moment (which may be null) and whether the last measurement had expired.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.notification.api.NotificationDeliveryStatus

interface GlucoseAlarmDeliveryTracker {
    fun onDeliveryStatus(
        status: NotificationDeliveryStatus,
        alarmType: GlucoseAlarmType,
        deviceState: DeviceState?,
        lastMeasurementExpired: Boolean,
    )
}
