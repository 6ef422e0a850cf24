/*
 * Holds one bucket of data points together with its duration type, its bucket label and the start
 * and end instants worked out for it.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.ZonedDateTime

data class DataPointCalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<DataPoint<*>>,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
)
