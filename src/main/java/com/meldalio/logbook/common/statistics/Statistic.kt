package com.meldalio.logbook.common.statistics

/**
 * The constructor is private, so instances can only be made inside this class.
 */
data class Statistic private constructor(
    val period: StatsDurationType,
    val time: StatisticTime,
    val mathResult: MathResult,
)
