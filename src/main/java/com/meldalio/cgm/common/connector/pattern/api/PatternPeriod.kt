package com.meldalio.cgm.common.connector.pattern.api

import java.time.LocalTime

/**
 * Named period of the day.
 *
 * @property name name to identify the period
 * @property start start time of the period
 * @property end end time of the period
 */
data class PatternPeriod(
    val name: PatternPeriodName,
    val start: LocalTime,
    val end: LocalTime,
)
