/*
 * Wraps one OffsetDateTime in an object under a nested timestamp key.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class TimestampDto(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime
)
