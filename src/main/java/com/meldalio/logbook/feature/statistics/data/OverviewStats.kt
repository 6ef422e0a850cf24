/*
 * Raw overview totals; every field defaults to zero, so OverviewStats() holds all-zero values.
 */
package com.meldalio.logbook.feature.statistics.data

data class OverviewStats(
    val averageLogsPerDay: Double = 0.0,
    val totalLogs: Long = 0,
    val totalPoints: Int = 0,
)
