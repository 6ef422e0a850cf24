/*
 * Pairs a notification time with its already formatted display string.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow

import java.time.LocalTime

data class NightLowForecastNotificationTime(val notificationTime: LocalTime, val notificationTimeFormatted: String)
