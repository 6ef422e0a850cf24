/*
 * Serializable time span whose start and end both use OffsetDateTimeSerializer, because
 * kotlinx.serialization has no built-in OffsetDateTime encoding.
 */
package com.meldalio.cgm.common.connector.pattern.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class PatternInterval(
  @Serializable(with = OffsetDateTimeSerializer::class)
  val start: OffsetDateTime,
  @Serializable(with = OffsetDateTimeSerializer::class)
  val end: OffsetDateTime
)
