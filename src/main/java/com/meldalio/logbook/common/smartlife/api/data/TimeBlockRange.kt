/*
 * Serializable record of a time window, from start to stop strings, with flags and thresholds for
 * three alarms.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

@Serializable
data class TimeBlockRange(
    val hyperAlarm: Boolean,
    val hyperThreshold: Double,
    val hypoAlarm: Boolean,
    val hypoThreshold: Double,
    val lowerHypoAlarm: Boolean,
    val lowerHypoThreshold: Double,
    val startTime: String,
    val stopTime: String,
)
