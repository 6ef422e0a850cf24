package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import datamodel.DataPoint2
import java.time.ZonedDateTime

/**
 * One period's entries; to is always from plus the period's duration.
 */
internal data class DataPointCalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<DataPoint2>,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
)
