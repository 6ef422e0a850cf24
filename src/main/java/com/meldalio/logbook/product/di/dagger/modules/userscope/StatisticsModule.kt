/*
 * Supplies DefaultHistoricalStatsRepository wherever HistoricalStatsRepository is injected, and
 * contributes the recalculation service to the Set<AppService> multibinding.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.statistics.DefaultHistoricalStatsRepository
import com.meldalio.logbook.common.statistics.HistoricalStatsRecalculationAppService
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface StatisticsModule {
    @Binds
    @IntoSet
    fun bindHistoricalStatsRecalculationAppService(service: HistoricalStatsRecalculationAppService): AppService

    @Binds
    fun bindsHistoricalStatsRepository(impl: DefaultHistoricalStatsRepository):
        HistoricalStatsRepository
}
