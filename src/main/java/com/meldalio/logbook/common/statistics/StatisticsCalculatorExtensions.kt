@file:JvmName("StatisticsCalculatorKt")

package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime

/**
 * Converts this time to the statistics time zone (UTC), so the calendar day
 * may differ from the local one depending on the time zone offset.
 */
fun ZonedDateTime.toStatisticsZonedTime(): ZonedDateTime =
    withZoneSameInstant(StatisticsCalculator.zoneId())
