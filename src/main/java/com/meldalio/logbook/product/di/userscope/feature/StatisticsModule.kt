/*
 * Wires the statistics bindings. It maps the calculator and tile repository interfaces to one
 * implementation each, and adds a recalculation service to the shared set of user services. It
 * also chooses between two recent-stats loaders and two historical calculators. Both choices read
 * DawnDataSourceSelection.isDawn: when it is true, consumers get the data-point variants, and
 * otherwise the log-entry variants. Neither provider is scoped here, so Dagger runs the choice
 * again for each request.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.android.domain.statistic.HistoricalStatisticTilesProvider
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.statistics.DataPointHistoricalStatsCalculator
import com.meldalio.logbook.common.statistics.DefaultStatisticsCalculator
import com.meldalio.logbook.common.statistics.HistoricalStatsCalculator
import com.meldalio.logbook.common.statistics.HistoricalStatsRecalculationUserService
import com.meldalio.logbook.common.statistics.LogEntryHistoricalStatsCalculator
import com.meldalio.logbook.common.statistics.StatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.feature.statistics.statsperiod.DataPointRecentStatsLoader
import com.meldalio.logbook.feature.statistics.statsperiod.LogEntryRecentStatsLoader
import com.meldalio.logbook.feature.statistics.statsperiod.RecentStatTilesLoader
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface StatisticsModule {

    @Binds
    fun bindsStatisticsCalculator(impl: DefaultStatisticsCalculator): StatisticsCalculator

    /**
     * Adds the recalculation service to the Set<UserService>.
     */
    @Binds
    @IntoSet
    fun bindHistoricalStatsRecalculationUserService(service: HistoricalStatsRecalculationUserService): UserService

    /**
     * Any consumer of StatisticTilesRepository receives the HistoricalStatisticTilesProvider
     * instance, so that type needs its own binding in the graph.
     */
    @Binds
    fun bindsStatisticsTilesRepository(
        factory: HistoricalStatisticTilesProvider,
    ): StatisticTilesRepository

    companion object {
        /**
         * Dagger builds both loaders before this method runs, even though only one is returned.
         * Each loader's dependencies must therefore resolve in this graph whatever isDawn is.
         */
        @Provides
        fun providesCreateStatsDurationTypePagesUseCase(
            dawnDataSourceSelection: DawnDataSourceSelection,
            logEntryRecentStatsLoader: LogEntryRecentStatsLoader,
            dataPointRecentStatsLoader: DataPointRecentStatsLoader,
        ): RecentStatTilesLoader {
            // For example, with isDawn true, callers asking for RecentStatTilesLoader get
            // dataPointRecentStatsLoader. With false, they get logEntryRecentStatsLoader.
            return if (dawnDataSourceSelection.isDawn) {
                dataPointRecentStatsLoader
            } else {
                logEntryRecentStatsLoader
            }
        }

        /**
         * Follows the same rule as the loader provider. Both calculators are constructed on each
         * call, and the isDawn flag decides which one is returned as HistoricalStatsCalculator.
         */
        @Provides
        fun providesHistoricalStatsCalculator(
            dawnDataSourceSelection: DawnDataSourceSelection,
            logEntryHistoricalStatsCalculator: LogEntryHistoricalStatsCalculator,
            dataPointHistoricalStatsCalculator: DataPointHistoricalStatsCalculator,
        ): HistoricalStatsCalculator {
            return if (dawnDataSourceSelection.isDawn) {
                dataPointHistoricalStatsCalculator
            } else {
                logEntryHistoricalStatsCalculator
            }
        }
    }
}
