/*
 * Computes today's statistics section from prefetched data point clusters. invoke returns null
 * when the statistics feature is off. Otherwise it takes today's bounds in the current time zone
 * and keeps the data points of the clusters that fall inside them. It then hands these to the
 * recent-stats provider for a day summary. Only the passed clusters are used, so the default empty
 * list yields stats over no data points.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.Instant

class GetDataPointClusterTodayStatsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val recentStatsProvider: DataPointRecentStatsProvider,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Keeps clusters whose time lies within the day, with both bounds inclusive, so a cluster at
     * exactly endOfDay still counts. Their data points are flattened into one list in cluster
     * order.
     */
    private fun getDataPointsOfToday(
        startOfDay: Instant,
        endOfDay: Instant,
        preFetchedEntries: List<DataPointCluster>
    ): List<DataPoint<*>> {
        return preFetchedEntries
            .filter {
                it.zonedDateTime.toInstant().let { entryInstant ->
                    entryInstant >= startOfDay && entryInstant <= endOfDay
                }
            }
            .fold(mutableListOf()) { acc, t -> acc.addAll(t.dataPoints); acc }
    }

    suspend operator fun invoke(
        preFetchedEntries: List<DataPointCluster> = emptyList(),
    ): ListElement.Stat.Today? {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.STATISTICS)) {
            return null
        }

        // The same start and end instants bound both the cluster filtering and the date range
        // given to the provider.
        val today = CurrentTime.getNowZonedDateTime()
        val (startOfDay, endOfDay) = getStartAndEndOfDayInCurrentTimeZone(today)

        val todayEntries = getDataPointsOfToday(startOfDay, endOfDay, preFetchedEntries)

        val stats = recentStatsProvider.getRecentStats(
            dataPoints = todayEntries,
            statsType = StatsDurationType.DAY,
            dateRange = startOfDay to endOfDay,
        )

        return ListElement.Stat.Today(
            label = resourceProvider.getString(R.string.logbookSectionHeaderToday),
            topTiles = stats.topTiles,
            bottomTiles = stats.bottomTiles,
        )
    }
}
