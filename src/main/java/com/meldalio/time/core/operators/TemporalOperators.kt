package com.meldalio.time.core.operators

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime

/**
 * `later - earlier` is the duration between them; negative when the left side is earlier.
 */
operator fun Instant.minus(other: Instant): Duration = Duration.between(other, this)

operator fun ZonedDateTime.minus(other: ZonedDateTime): Duration = Duration.between(other, this)

operator fun OffsetDateTime.minus(other: OffsetDateTime): Duration = Duration.between(other, this)

operator fun LocalDateTime.minus(other: LocalDateTime): Duration = Duration.between(other, this)
