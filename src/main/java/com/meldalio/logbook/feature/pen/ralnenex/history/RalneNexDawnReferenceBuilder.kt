/*
 * Builds the Dawn source reference for a RalneNex dose from its injection hour and RTC seconds.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private val DOSE_RECORD_TIME_FORMATTER =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/**
 * Creates Dawn reference in the format:
 * `doserecord/injection_time_with_truncated_minutes_seconds/rtc_seconds`
 */
fun buildRalneNexDawnReference(
    injectionTime: OffsetDateTime,
    rtcSeconds: Int,
): String {
    // The time is moved to UTC and then truncated to the hour, so 10:47:12+02:00 is formatted as
    // 08:00:00.
    val injectionTimeWithoutMinutesAndSeconds = injectionTime
        .atZoneSameInstant(ZoneOffset.UTC)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
    return "doserecord/${injectionTimeWithoutMinutesAndSeconds.format(DOSE_RECORD_TIME_FORMATTER)}/$rtcSeconds"
}
