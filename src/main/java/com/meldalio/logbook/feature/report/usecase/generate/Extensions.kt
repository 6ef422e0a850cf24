/*
 * Converts epoch seconds into UTC-based values: a millisecond timestamp and an ISO date string.
 */
package com.meldalio.logbook.feature.report.usecase.generate

import java.time.Instant
import java.time.ZoneOffset

/**
 * Yields the same instant in milliseconds, e.g. 60 becomes 60000; the UTC offset does not shift
 * it.
 */
internal fun Long.generateTimestampFromEpochSecondsInUtc(): Long =
    Instant.ofEpochSecond(this)
        .atOffset(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()

// expected format is `yyyy-mm-dd`
internal fun Long.generateLocalDateStringFromEpochSecondsInUtc(): String =
    Instant.ofEpochSecond(this)
        .atOffset(ZoneOffset.UTC)
        .toLocalDate().toString()
