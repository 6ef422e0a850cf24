/*
 * Pairs an alert time with the display string made from it.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

import java.time.LocalTime

internal data class NightLowNotificationTime(
    val notificationTime: LocalTime,
    val notificationTimeFormatted: String,
)
