/*
 * A contract for building alarm NotificationData at three glucose levels. Each method takes a
 * glucose-and-trend pair and a flag saying whether calibration is required.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.NotificationData

interface GlucoseAlarmNotificationProvider {

    /**
     * The glucose arrives as a String wrapper rather than a number, so implementations place it
     * into the notification as given.
     */
    fun highGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean,
    ): NotificationData

    fun lowGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean,
    ): NotificationData

    fun veryLowGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean,
    ): NotificationData
}
