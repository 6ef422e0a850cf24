/*
 * Holds one period's calculation inputs: the statistic key, the period's grouped entries, temp
 * basal entries, a day value and an interval in seconds.
 */
package com.meldalio.android.statistic

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.statistic.Statistic

internal data class CalculationArgs(
    val statistic: Statistic,
    val periodEntries: List<LogEntry>,
    val tempBasalEntriesLast24h: List<LogEntry>,
    val lastDayOfEntry: Long,
    val periodIntervalInSeconds: Long,
)
