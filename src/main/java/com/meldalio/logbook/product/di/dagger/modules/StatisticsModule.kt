/*
 * Adds HistoricalStatsRecalculationAppService to the Dagger multibound Set<AppService>, so
 * whatever injects that set receives it alongside any other contributed app services.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.statistics.HistoricalStatsRecalculationAppService

import dagger.Binds
import dagger.multibindings.IntoSet

@dagger.Module
interface StatisticsModule {

    @Binds
    @IntoSet
    fun bindHistoricalStatsRecalculationAppService(service: HistoricalStatsRecalculationAppService): AppService
}
