package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType

/**
 * Provides a way to request the recent statistics tiles.
 */
interface RecentStatTilesLoader {
    /**
     * Loads the data needed in order to display the [statsType] period stat tiles.
     *
     * @return A [RecentStatTiles] object which is delivered asynchronously.
     */
    suspend fun load(statsType: StatsDurationType): RecentStatTiles
}
