package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.NotificationData
import trend.TrendDirection
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Each method builds the NotificationData for one status notification. valueAndTrend may leave
 * type null, but sensorExpiry must be given one.
 */
interface StatusNotificationProvider {
    fun valueAndTrend(trendDirection: TrendDirection, type: String? = null): NotificationData
    fun warmUp(warmUpProgress: WarmUpProgress): NotificationData
    fun firstValueAvailable(factoryCalibrated: Boolean): NotificationData
    fun inUseWarningBatteryLow(): NotificationData
    fun finalCalibrationRecommended(requiredAt: ZonedDateTime): NotificationData
    fun calibrationRequired(): NotificationData
    fun connectionLoss(): NotificationData
    fun sensorExpiry(timeUntilSessionEnd: Duration, type: String): NotificationData
}
