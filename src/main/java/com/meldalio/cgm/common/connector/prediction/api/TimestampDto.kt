/*
 * Wraps one OffsetDateTime, which OffsetDateTimeSerializer converts to and from its serialized
 * form.
 */
package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

@Serializable
data class TimestampDto(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime
)
