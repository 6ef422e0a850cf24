/*
 * Reads glucose averages for a statistic from the DAO and keeps only those that have a value. It
 * returns them as UTC graph entries together with the chosen duration.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.logbook.common.statistics.StatisticalBloodGlucoseValue
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsGraphData
import com.meldalio.logbook.common.statistics.StatsGraphEntry
import java.time.ZoneOffset

class GetPeriodStatsGraphDataUseCase(private val dao: StatisticDao) {

    /**
     * Filtering out null glucose first means the requireNotNull below never throws;
     * withZoneSameInstant changes only the zone, not the instant.
     */
    private fun List<StatisticalBloodGlucoseValue>.toGraphData() = this
        .filter { it.bloodGlucose != null }
        .map {
            StatsGraphEntry(
                it.dateOfStatistic.withZoneSameInstant(ZoneOffset.UTC),
                requireNotNull(it.bloodGlucose) { "Required value was null." },
            )
        }

    /**
     * statsType only supplies the duration, and the query depends on statistic alone.
     */
    operator fun invoke(statistic: Statistic, statsType: StatsDurationType): StatsGraphData {
        val dbValues = dao.getBloodGlucoseAveragesForGraph(statistic)
        val graphData = dbValues.toGraphData()
        return StatsGraphData(
            graphData,
            statsType.duration,
        )
    }
}
