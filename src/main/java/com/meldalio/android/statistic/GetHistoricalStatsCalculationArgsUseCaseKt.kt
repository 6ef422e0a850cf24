/*
 * Moves an entry's offset timestamp into the device's default zone and truncates it to that local
 * day's midnight.
 */
@file:JvmName("GetHistoricalStatsCalculationArgsUseCaseKt")

package com.meldalio.android.statistic

import com.meldalio.android.domain.LogEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal fun LogEntry.getDayWithCurrentTimeZone(): ZonedDateTime =
    this.dateWithOffset.atZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
