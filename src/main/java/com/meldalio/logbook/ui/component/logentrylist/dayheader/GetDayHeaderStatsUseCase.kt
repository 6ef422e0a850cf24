/*
 * Builds the ordered list of stat tiles for a day header. Carbs and activity tiles are always
 * present. Three blood glucose tiles appear only for the BGM therapy configuration, and three
 * insulin tiles appear unless the therapy type is NO_INSULIN. A steps tile is added only when the
 * provider returns one.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TiledStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import java.time.ZonedDateTime
import javax.inject.Inject

class GetDayHeaderStatsUseCase @Inject constructor(
    private val tiledStatsProvider: TiledStatsProvider,
    private val userTherapyStore: UserTherapyStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    suspend operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<LogEntry>,
    ): List<LabeledTile> {
        val stats =  mutableListOf<LabeledTile>()
        stats.add(tiledStatsProvider.calculateCarbs(entriesOfDay, StatsDurationType.DAY))
        // The glucose tiles are inserted at index 0, so they come before the carbs tile even
        // though they are added after it. The final order is glucose tiles, carbs, insulin tiles,
        // activity, steps. BGM with insulin and steps gives 9 tiles; with none of the three it
        // gives 2.
        stats.addAll(0, getBloodGlucoseDayHeaderStats(entriesOfDay))
        stats.addAll(getInsulinDayHeaderStats(entriesOfDay))
        stats.add(tiledStatsProvider.calculateActivity(entriesOfDay))

        // Steps are counted within the start and end of the day containing zonedDateTime, taken in
        // the current time zone and not in the entries' own zones.
        val startAndEndOfDay = zonedDateTime.getStartAndEndOfDayInCurrentTimeZone()
        val steps = tiledStatsProvider.calculateSteps(entriesOfDay, startAndEndOfDay)
        // A null result from calculateSteps adds no tile, so steps can only ever be the last tile.
        steps?.let { stats.add(it) }

        return stats
    }

    private suspend fun getBloodGlucoseDayHeaderStats(entriesOfDay: List<LogEntry>): List<LabeledTile> {
        val bloodGlucoseStats = mutableListOf<LabeledTile>()

        val currentTherapyConfiguration = therapyConfigurationProvider.getCurrentTherapyConfiguration()
        // This uses the current therapy configuration, not the one in effect on the displayed day.
        // Any configuration other than BGM returns an empty list.
        if(currentTherapyConfiguration == TherapyConfiguration.BGM) {
            bloodGlucoseStats.add(tiledStatsProvider.calculateAverageBloodGlucose(entriesOfDay))
            bloodGlucoseStats.add(tiledStatsProvider.calculateDeviation(entriesOfDay))
            bloodGlucoseStats.add(tiledStatsProvider.calculateHyperHypos(entriesOfDay))
        }

        return bloodGlucoseStats
    }

    private fun getInsulinDayHeaderStats(entriesOfDay: List<LogEntry>): List<LabeledTile> {
        val insulins = mutableListOf<LabeledTile>()
        // Any insulin therapy type other than NO_INSULIN adds bolus, bolus/basal ratio and
        // food/correction ratio, in that order.
        if (userTherapyStore.getInsulinTherapyType() != InsulinTherapyType.NO_INSULIN) {
            insulins.add(tiledStatsProvider.calculateBolus(entriesOfDay, StatsDurationType.DAY))
            insulins.add(tiledStatsProvider.calculateBolusBasalRatio(entriesOfDay))
            insulins.add(tiledStatsProvider.calculateFoodCorrectionInsulinRatio(entriesOfDay))
        }
        return insulins
    }
}
