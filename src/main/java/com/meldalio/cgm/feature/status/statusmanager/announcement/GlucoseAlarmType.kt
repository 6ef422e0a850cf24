/*
 * Lists the three glucose alarm kinds. Each carries the event name reported on successful delivery
 * and the readable label placed in the failure text.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

enum class GlucoseAlarmType(val trackingValue: String, val alarmLabel: String) {
    HIGH(
        trackingValue = "high-alarm-notification-delivered",
        alarmLabel = "High glucose alarm",
    ),
    LOW(
        trackingValue = "low-alarm-notification-delivered",
        alarmLabel = "Low glucose alarm",
    ),
    VERY_LOW(
        trackingValue = "very-low-alarm-notification-delivered",
        alarmLabel = "Very low glucose alarm",
    ),
}
