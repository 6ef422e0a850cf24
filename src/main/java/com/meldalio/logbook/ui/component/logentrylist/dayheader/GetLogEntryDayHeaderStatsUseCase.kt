/*
 * Computes a day header's stat tiles from that day's log entries, with each tile taken from the
 * log-entry stats provider. invoke places optional blood glucose tiles first, then carbs, optional
 * insulin tiles, activity and, when given, steps. Glucose tiles depend on a BGM therapy
 * configuration, and insulin tiles on any insulin therapy other than NO_INSULIN. Both settings are
 * read on every call.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType
import java.time.ZonedDateTime

class GetLogEntryDayHeaderStatsUseCase(
    private val tiledStatsProvider: LogEntryTiledStatsProvider,
    private val userTherapyStore: UserTherapyStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {

    private fun getBloodGlucoseDayHeaderStats(
        entriesOfDay: List<LogEntry>,
    ): List<LabeledTile> {
        return buildList {
            // Any therapy configuration other than BGM gives no glucose tiles. Average, deviation
            // and hyper/hypos are added together, in that order.
            if (therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.BGM) {
                add(
                    tiledStatsProvider.calculateAverageBloodGlucose(
                        logEntries = entriesOfDay,
                    ),
                )
                add(
                    tiledStatsProvider.calculateDeviation(
                        logEntries = entriesOfDay,
                    ),
                )
                add(
                    tiledStatsProvider.calculateHyperHypos(
                        logEntries = entriesOfDay,
                    ),
                )
            }
        }
    }

    private fun getInsulinDayHeaderStats(
        entriesOfDay: List<LogEntry>,
    ): List<LabeledTile> {
        return buildList {
            // Bolus is computed with the DAY duration type. The two ratio tiles use the same day's
            // entries.
            if (userTherapyStore.insulinTherapyType != InsulinTherapyType.NO_INSULIN) {
                add(
                    tiledStatsProvider.calculateBolus(
                        logEntries = entriesOfDay,
                        statsType = StatsDurationType.DAY,
                    ),
                )
                add(tiledStatsProvider.calculateBolusBasalRatio(entriesOfDay))
                add(tiledStatsProvider.calculateFoodCorrectionInsulinRatio(entriesOfDay))
            }
        }
    }

    operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<LogEntry>,
        stepMeasurements: List<StepMeasurement>?,
    ): List<LabeledTile> {
        return buildList {
            add(
                tiledStatsProvider.calculateCarbs(
                    logEntries = entriesOfDay,
                    statsType = StatsDurationType.DAY,
                ),
            )

            // Carbs was added first, so inserting at index 0 moves the up to three glucose tiles
            // in front of it. With BGM off and NO_INSULIN, the list before activity holds only
            // carbs.
            addAll(0, getBloodGlucoseDayHeaderStats(entriesOfDay))

            addAll(getInsulinDayHeaderStats(entriesOfDay))

            add(
                tiledStatsProvider.calculateActivity(
                    logEntries = entriesOfDay,
                ),
            )

            // Steps are computed from both the log entries and the sensor measurements. A null
            // list skips the tile, while an empty list still produces one, which makes it the last
            // tile.
            stepMeasurements?.also { measurements ->
                add(
                    tiledStatsProvider.calculateSteps(
                        logEntries = entriesOfDay,
                        stepMeasurements = measurements,
                    ),
                )
            }
        }
    }
}
