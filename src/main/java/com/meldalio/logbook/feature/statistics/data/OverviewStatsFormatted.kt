/*
 * Turns raw overview stats into locale-aware display strings, using the locale's number format for
 * totals and a whole-or-two-decimals rule for the average.
 */
package com.meldalio.logbook.feature.statistics.data

import java.text.NumberFormat
import java.util.Locale

internal data class OverviewStatsFormatted(val rawStats: OverviewStats, val locale: Locale) {

    private val numberFormat = NumberFormat.getInstance(locale)

    val averageLogsPerDayText = rawStats.averageLogsPerDay.toStringFormatted(locale)
    val totalLogsText = numberFormat.format(rawStats.totalLogs).toString()
    val totalPointsText = numberFormat.format(rawStats.totalPoints).toString()
}

/**
 * 3.0 gives "3" and 2.5 gives "2.50"; unlike the totals, neither uses digit grouping.
 */
fun Double.toStringFormatted(locale: Locale): String = if (this % 1 == 0.0) {
    "%.0f".format(locale, this)
} else {
    "%.2f".format(locale, this)
}
