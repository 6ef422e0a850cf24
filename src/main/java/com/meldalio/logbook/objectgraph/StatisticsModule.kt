/*
 * Binds StatisticTilesRepository requests to DefaultStatisticTilesRepository. The binding adds no
 * scope of its own, so scoping follows the implementing class.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.android.domain.statistic.DefaultStatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatisticTilesRepository

import dagger.Binds
import dagger.Module

@Module
public abstract class StatisticsModule {
    @Binds
    public abstract fun bindsStatisticsTilesRepository(factory: DefaultStatisticTilesRepository): StatisticTilesRepository
}
