/*
 * Computes a day header's stat tiles from a flat list of data points, with each tile taken from
 * the tiled stats provider. invoke builds the list in a fixed order. It includes blood glucose
 * tiles only when the therapy configuration is BGM, and insulin tiles only when the user's insulin
 * therapy is not NO_INSULIN. Both settings are read from the injected stores on every call.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.ZonedDateTime

class GetClusterDayHeaderStatsUseCase(
    private val tiledStatsProvider: DataPointTiledStatsProvider,
    private val userTherapyStore: UserTherapyStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {

    private fun getBloodGlucoseDayHeaderStats(
        dataPoints: List<DataPoint<*>>,
    ): List<LabeledTile> {
        return buildList {
            // The configuration's current value is read on each call, so a change appears on the
            // next header build. Any configuration other than BGM yields an empty list.
            if (therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.BGM) {
                add(
                    tiledStatsProvider.calculateAverageBloodGlucose(
                        dataPoints = dataPoints,
                    ),
                )
                add(
                    tiledStatsProvider.calculateDeviation(
                        dataPoints = dataPoints,
                    ),
                )
                add(
                    tiledStatsProvider.calculateHyperHypos(
                        dataPoints = dataPoints,
                    ),
                )
            }
        }
    }

    private fun getInsulinDayHeaderStats(
        dataPoints: List<DataPoint<*>>,
    ): List<LabeledTile> {
        return buildList {
            // The three insulin tiles are all added, or none are, and they keep the order bolus,
            // bolus/basal ratio, food/correction ratio.
            if (userTherapyStore.insulinTherapyType != InsulinTherapyType.NO_INSULIN) {
                add(
                    tiledStatsProvider.calculateBolus(
                        dataPoints = dataPoints,
                        statsType = StatsDurationType.DAY,
                    ),
                )
                add(tiledStatsProvider.calculateBolusBasalRatio(dataPoints))
                add(tiledStatsProvider.calculateFoodCorrectionInsulinRatio(dataPoints))
            }
        }
    }

    operator fun invoke(
        zonedDateTime: ZonedDateTime,
        dataPoints: List<DataPoint<*>>,
        stepMeasurements: List<StepMeasurement>?,
    ): List<LabeledTile> {
        return buildList {
            add(
                tiledStatsProvider.calculateCarbs(
                    dataPoints = dataPoints,
                    statsType = StatsDurationType.DAY,
                ),
            )

            // Inserting at index 0 puts the glucose tiles ahead of the carbs tile already added.
            // With BGM, an insulin therapy and non-null steps, the result is nine tiles: average
            // glucose, deviation, hyper/hypos, carbs, bolus, bolus/basal ratio, food/correction
            // ratio, activity, steps. Without BGM, with NO_INSULIN and null steps, only carbs and
            // activity remain.
            addAll(0, getBloodGlucoseDayHeaderStats(dataPoints))

            addAll(getInsulinDayHeaderStats(dataPoints))

            add(
                tiledStatsProvider.calculateActivity(
                    dataPoints = dataPoints,
                ),
            )

            // Only a null list skips the steps tile. An empty list still adds one.
            stepMeasurements?.also { measurements ->
                add(
                    tiledStatsProvider.calculateSteps(
                        stepMeasurements = measurements,
                    ),
                )
            }
        }
    }
}
