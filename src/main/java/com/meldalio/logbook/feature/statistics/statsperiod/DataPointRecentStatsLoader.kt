/*
 * Builds the recent-stat tiles for data point clusters. It takes the start and end of the
 * requested duration type from the current clock, turns both into UTC instants, and fetches the
 * clusters in that range from the repo. It then hands the clusters, the type and the same instant
 * pair to the stats provider.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset

class DataPointRecentStatsLoader(
    private val currentTimeProvider: CurrentTimeProvider,
    private val recentStatsProvider: DataPointRecentStatsProvider,
    private val dataPointRepo: DataPointClusterRepo,
) : RecentStatTilesLoader {
    override suspend fun load(type: StatsDurationType): RecentStatTiles {
        // The window depends only on the duration type and the clock returned by the time
        // provider.
        val (start, end) = type.dateRange(currentTimeProvider.getClock())
        val startZoned = start.withZoneSameInstant(ZoneOffset.UTC).toInstant()
        val endZoned = end.withZoneSameInstant(ZoneOffset.UTC).toInstant()

        // The same instant pair is handed to the provider, so the tiles describe exactly the
        // queried window.
        val dataPointClusterList = dataPointRepo
            .getDataPointsInRange(startZoned, endZoned)

        return recentStatsProvider.getRecentStats(
            dataPointClusterList,
            type,
            Pair(startZoned, endZoned)
        )
    }
}
