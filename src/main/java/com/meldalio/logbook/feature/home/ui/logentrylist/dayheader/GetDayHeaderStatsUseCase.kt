/*
 * Assembles the ordered tile list for a day header from TiledStatsProvider, with some tiles
 * depending on the user's therapy settings. The final order is: the three glucose tiles (average,
 * deviation, hyper/hypos) only when the therapy configuration is not CGM, then carbs, then the
 * three insulin tiles only when the insulin therapy type is not NO_INSULIN, then activity, then
 * steps. Both settings are read again on every call, so a changed setting shows up on the next
 * header build.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TiledStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

internal class GetDayHeaderStatsUseCase @Inject constructor(
    private val tiledStatsProvider: TiledStatsProvider,
    private val userTherapyStore: UserTherapyStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    operator fun invoke(zonedDateTime: ZonedDateTime, entriesOfDay: List<LogEntry>): List<LabeledTile> {
        // Starts with the carbs tile alone, so later inserts and appends are positioned relative
        // to it.
        val resultList = mutableListOf(
            tiledStatsProvider.calculateCarbs(entriesOfDay, StatsDurationType.DAY)
        )

        // Blood glucose stats go before the carbs tile
        resultList.addAll(0, getBloodGlucoseDayHeaderStats(entriesOfDay))

        // Insulin tiles are appended after carbs. For example, a non-CGM insulin user gets 3 + 1 +
        // 3 + 1 + 1 = 9 tiles, while a CGM user without insulin gets only carbs, activity and
        // steps.
        resultList.addAll(getInsulinDayHeaderStats(entriesOfDay))

        resultList += tiledStatsProvider.calculateActivity(entriesOfDay)

        // Unlike the other tiles, steps need explicit bounds: the start and end of the given day
        // in the current time zone.
        val (startOfDay, endOfDay) = zonedDateTime.getStartAndEndOfDayInCurrentTimeZone()
        resultList += tiledStatsProvider.calculateSteps(entriesOfDay, startOfDay to endOfDay)
        return resultList
    }

    private fun getBloodGlucoseDayHeaderStats(entriesOfDay: List<LogEntry>): List<LabeledTile> {
        return if (therapyConfigurationProvider.getCurrentTherapyConfiguration() != TherapyConfiguration.CGM) {
            listOf(
                tiledStatsProvider.calculateAverageBloodGlucose(entriesOfDay),
                tiledStatsProvider.calculateDeviation(entriesOfDay),
                tiledStatsProvider.calculateHyperHypos(entriesOfDay)
            )
        } else {
            emptyList()
        }
    }

    private fun getInsulinDayHeaderStats(entriesOfDay: List<LogEntry>): List<LabeledTile> {
        // Stays empty for NO_INSULIN, which adds nothing to the result.
        val tiles = ArrayList<LabeledTile>()
        if (userTherapyStore.getInsulinTherapyType() != InsulinTherapyType.NO_INSULIN) {
            tiles.add(
                tiledStatsProvider.calculateBolus(entriesOfDay, StatsDurationType.DAY)
            )

            tiles.add(
                tiledStatsProvider.calculateBolusBasalRatio(entriesOfDay)
            )

            tiles.add(
                tiledStatsProvider.calculateFoodCorrectionInsulinRatio(entriesOfDay)
            )
        }
        return tiles
    }
}
