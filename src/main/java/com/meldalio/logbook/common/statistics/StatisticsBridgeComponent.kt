/*
 * Exposes three statistics services, the calculator and the CGM and BGM today-stats use cases, as
 * read-only properties of one interface.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.statistics.usecase.GetBgmTodayStatsUseCase
import com.meldalio.logbook.common.statistics.usecase.GetCgmTodayStatsUseCase

public interface StatisticsBridgeComponent {
    public val statisticsCalculator: StatisticsCalculator
    public val getCgmTodayStats: GetCgmTodayStatsUseCase
    public val getBgmTodayStats: GetBgmTodayStatsUseCase
}
