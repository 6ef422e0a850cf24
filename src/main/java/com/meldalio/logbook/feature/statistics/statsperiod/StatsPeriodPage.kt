/*
 * Holds the data for one statistics page: its duration type, title and subtitle texts, overview
 * data, and flags that default to showing both navigation buttons.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.StatsDurationType

data class StatsPeriodPage(
    val statsType: StatsDurationType,
    val title: String,
    val subtitle: String,
    val periodStatsOverview: PeriodStatsOverviewData,
    val hideBackButton: Boolean = false,
    val hideNextButton: Boolean = false,
)
