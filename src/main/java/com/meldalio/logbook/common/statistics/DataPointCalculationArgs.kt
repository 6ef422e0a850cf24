/*
 * Bundles the inputs for one data point calculation into a single immutable value.
 */
package com.meldalio.logbook.common.statistics

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.ZonedDateTime

/**
 * Entries accept data points of any DataPointValue subtype, alongside a from and to range.
 */
data class DataPointCalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<DataPoint<out DataPointValue>>,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
)
