/*
 * Groups both expiry flags, each defaulting to enabled when omitted.
 */
package com.meldalio.cgm.common.settings

data class SensorExpiryReminders(
    val sensorExpiry2hours: SensorExpiry2hours = SensorExpiry2hours(true),
    val sensorExpiry24hours: SensorExpiry24hours = SensorExpiry24hours(true)
)
