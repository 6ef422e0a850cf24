@file:JvmName("BlockPagerKt")

package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.PeriodStats

/**
 * Returns both lists merged, newest date first, keeping only the first entry for each date.
 */
internal operator fun List<PeriodStats>.plus(other: List<PeriodStats>): List<PeriodStats> {
    val result = ArrayList<PeriodStats>(this.size + other.size)
    result.addAll(this)
    result.addAll(other)

    // The sort is stable, so for equal dates the entry from this list is kept over the one from
    // other.
    return result.sortedByDescending { it.date }.distinctBy { it.date }
}
