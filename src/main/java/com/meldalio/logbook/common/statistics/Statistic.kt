/*
 * Pairs a computed math result with its duration type and period key.
 */
package com.meldalio.logbook.common.statistics

data class Statistic(
    val period: StatsDurationType,
    val time: StatisticTime,
    val mathResult: MathResult,
)
