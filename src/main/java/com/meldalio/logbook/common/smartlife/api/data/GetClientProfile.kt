/*
 * Serializable client profile with glucose targets, unit codes, notification settings and
 * time-block ranges; no field has a default, so decoding fails unless every key is present.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

@Serializable
data class GetClientProfile(
    val bloodGlucoseLowerTarget: Double,
    val bloodGlucoseUnit: Int,
    val bloodGlucoseUpperTarget: Double,
    val carbohydratesUnit: Int,
    val diabetesType: Int,
    val notificationSettings: NotificationSettings,
    val timeBlockRanges: List<TimeBlockRange>,
    val tzoffset: Int,
)
