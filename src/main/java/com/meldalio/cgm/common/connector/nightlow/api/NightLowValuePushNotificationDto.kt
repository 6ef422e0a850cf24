/*
 * Serializable payload holding three nested objects under the keys level, timing and timestamp.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.Serializable

@Serializable
data class NightLowValuePushNotificationDto(
    val level: LevelDto,
    val timing: TimingDto,
    val timestamp: TimestampDto
)
