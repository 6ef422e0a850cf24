/*
 * Keeps one BlockPager per duration type, all created up front, so callers asking for the same
 * type share its pages and flow.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.StatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatsDurationType

internal class BlockPagerProvider(
    statisticTilesRepository: StatisticTilesRepository,
) {
    private val map: Map<StatsDurationType, BlockPager> = StatsDurationType.entries.associateWith {
        BlockPager(it, statisticTilesRepository)
    }

    internal fun getBlockPager(statsType: StatsDurationType): BlockPager {
        // Cannot fail, because the map holds every enum entry.
        return requireNotNull(map[statsType])
    }
}
