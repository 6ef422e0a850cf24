/*
 * Contract for building NotificationData for sensor status events. These cover the live
 * value-and-trend notification, warm-up, first value, low battery, calibration, connection loss
 * and sensor expiry.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.NotificationData
import java.time.Duration
import java.time.ZonedDateTime

interface StatusNotificationProvider {
    /**
     * The callback receives NotificationData, and subText is null unless the caller gives one.
     */
    fun valueAndTrend(setCustomView: (NotificationData) -> Unit, subText: String? = null): NotificationData
    fun warmUp(warmUpProgress: WarmUpProgress): NotificationData
    fun firstValueAvailable(factoryCalibrated: Boolean): NotificationData
    fun inUseWarningBatteryLow(): NotificationData
    fun finalCalibrationRecommended(requiredAt: ZonedDateTime): NotificationData
    fun calibrationRequired(): NotificationData
    fun connectionLoss(): NotificationData
    fun sensorExpiry(timeUntilSessionEnd: Duration, type: String): NotificationData
}
