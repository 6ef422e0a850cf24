/*
 * Maps a data point's start to local midnight in the device's default zone, giving a day key for
 * grouping.
 */
@file:JvmName("DataPointGetHistoricalStatsCalculationArgsUseCaseKt")

package com.meldalio.logbook.common.statistics

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

val DataPoint<out DataPointValue>.dayWithCurrentTimeZone: ZonedDateTime
    get() = start.withZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
