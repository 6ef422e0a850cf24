/*
 * Flat serializable night-low value with integer level and timing codes and a timestamp parsed
 * through the custom OffsetDateTimeSerializer.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class NightLowValueDto(
    val level: Int,
    val timing: Int,
    @Serializable(OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime,
)
