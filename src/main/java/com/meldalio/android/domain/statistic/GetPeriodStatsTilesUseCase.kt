/*
 * Builds the ordered list of labeled statistic tiles for one statistics period. The call first
 * asks the therapy configuration whether CGM is in use. If it is not, three finger-stick blood
 * glucose tiles come first. Carbs, insulin, activity and, when available, steps tiles follow.
 * Insulin tiles read either data points or log entries, chosen by a feature flag, over a time
 * range built from the statistic's parsed start and its duration type. The internal empty-period
 * helpers build placeholder tiles from empty inputs without loading anything.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.time.core.CurrentTimeProvider
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.ZonedDateTime

@Suppress("LongParameterList")
class GetPeriodStatsTilesUseCase(
    private val periodStatsProvider: PeriodStatsProvider,
    private val userTherapyStore: UserTherapyStore,
    private val logEntryRepo: LogEntryRepo,
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val cgmStatsProvider: CgmRecentStatsProvider,
    private val dataPointTiledStatsProvider: DataPointTiledStatsProvider,
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    /**
     * Tile order is fixed: glucose (non-CGM only), carbs, insulin, activity, steps. For example, a
     * non-CGM user on insulin with a step count gets 3+1+3+1+1 = 9 tiles, while a CGM user with
     * NO_INSULIN and no steps gets just carbs and activity.
     */
    suspend operator fun invoke(statistic: Statistic): List<LabeledTile> = buildList {
        if (!isCgmEnabled()) {
            addAll(getBloodGlucoseBgmStats(statistic))
        }
        add(periodStatsProvider.calculateCarbs(statistic))
        addAll(getInsulinDayHeaderStats(statistic))
        add(periodStatsProvider.calculateActivity(statistic))
        // Steps is the only tile that can be absent; a null result is skipped rather than added.
        periodStatsProvider.calculateSteps(statistic)?.let { stepsStats ->
            add(stepsStats)
        }
    }

    /**
     * Returns the average, deviation and hyper/hypo tiles in that order, computed from the
     * statistic alone with no range loading here.
     */
    private fun getBloodGlucoseBgmStats(
        statistic: Statistic,
    ) = listOf(
        periodStatsProvider.calculateAverageBloodGlucose(statistic),
        periodStatsProvider.calculateDeviation(statistic),
        periodStatsProvider.calculateHyperHypos(statistic)
    )

    /**
     * Loads the period's records once and passes the same list to all three calculations, so
     * bolus, bolus/basal ratio and food/correction ratio always describe the same records.
     */
    private suspend fun getInsulinDayHeaderStats(
        statistic: Statistic,
    ): List<LabeledTile> {
        // we don't show any insulin stats here if user is not using insulin
        if (userTherapyStore.insulinTherapyType == InsulinTherapyType.NO_INSULIN) {
            return emptyList()
        }
        // The feature flag decides the source: enabled reads data points from the cluster repo,
        // disabled reads log entries. The two paths call different calculation methods but yield
        // the same three tile kinds.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            loadDataPointsForStatistic(statistic).let { dataPoints ->
                listOf(
                    periodStatsProvider.calculateBolusForDataPoints(statistic, dataPoints),
                    periodStatsProvider.calculateBolusBasalRatioForDataPoints(
                        statistic,
                        dataPoints
                    ),
                    periodStatsProvider.calculateFoodCorrectionInsulinRatioForDataPoints(
                        statistic,
                        dataPoints
                    )
                )
            }
        } else {
            loadEntriesForStatistic(statistic).let { entries ->
                listOf(
                    periodStatsProvider.calculateBolusForLogEntries(statistic, entries),
                    periodStatsProvider.calculateBolusBasalRatioForLogEntries(statistic, entries),
                    periodStatsProvider.calculateFoodCorrectionInsulinRatioForLogEntries(
                        statistic,
                        entries
                    )
                )
            }
        }
    }

    /**
     * Mirrors the insulin tiles for a period with no records, always using the log-entry
     * calculations with empty lists. It is not suspend, so the non-suspending emptyBgmPeriod can
     * call it.
     */
    private fun emptyInsulinDayHeaderStats(
        statistic: Statistic,
    ): List<LabeledTile> {
        return if (userTherapyStore.insulinTherapyType != InsulinTherapyType.NO_INSULIN) {
            listOf(
                periodStatsProvider.calculateBolusForLogEntries(statistic, emptyList()),
                periodStatsProvider.calculateBolusBasalRatioForLogEntries(statistic, emptyList()),
                periodStatsProvider.calculateFoodCorrectionInsulinRatioForLogEntries(
                    statistic,
                    emptyList()
                )
            )
        } else {
            emptyList()
        }
    }

    internal fun getCgmAverageBloodGlucoseStats(measurements: List<CgmMeasurement>) =
        dataPointTiledStatsProvider.calculateCgmAverageBloodGlucose(measurements)

    /**
     * A single-tile list holding the CGM average computed over no measurements.
     */
    internal fun emptyCgmPeriod() = listOf(getCgmAverageBloodGlucoseStats(emptyList()))

    /**
     * Builds a Statistic from the date-time's string form and produces the same carbs, insulin,
     * activity and steps tiles as invoke, but without glucose tiles and without loading insulin
     * data. Wrapping one list and flattening it returns that list's tiles unchanged.
     */
    internal fun emptyBgmPeriod(statsType: StatsDurationType, dateTime: ZonedDateTime) = listOf(
        Statistic(statsType, dateTime.toString()).let { statistic ->
            buildList {
                // carbs are always present, even if they're empty
                add(periodStatsProvider.calculateCarbs(statistic))
                addAll(emptyInsulinDayHeaderStats(statistic))
                add(periodStatsProvider.calculateActivity(statistic))
                periodStatsProvider.calculateSteps(statistic)?.let { stepsStats ->
                    add(stepsStats)
                }
            }
        }
    ).flatten()

    /**
     * Reads the configuration's current value on every call, so a change between calls is picked
     * up by the next invoke.
     */
    private fun isCgmEnabled(): Boolean =
        therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM

    private suspend fun loadDataPointsForStatistic(
        statistic: Statistic,
    ): List<DataPoint<*>> = timeRangeForStatistic(statistic).let { range ->
        dataPointClusterRepo.getDataPointsInRange(
            range.start.toInstant(),
            range.end.toInstant(),
        )
    }

    private fun loadEntriesForStatistic(
        statistic: Statistic,
    ) = timeRangeForStatistic(statistic).let { range ->
        logEntryRepo.getEntriesBetween(
            range.start.toInstant(),
            range.end.toInstant(),
        )
    }

    /**
     * Converts a statistic into an inclusive range of epoch millis. For a DAY statistic parsed at
     * local midnight, the range runs from that midnight up to one nanosecond before the next
     * midnight, both in the clock's zone.
     */
    private fun timeRangeForStatistic(
        statistic: Statistic,
    ): TimeRange {
        val durationType = statistic.durationType
        // Apply the clock's zone to the parsed time so that start and end
        // epoch millis are computed in the same zone
        val time = statistic.parseTimeWith(durationType).withZoneSameLocal(
            currentTimeProvider.getClock().zone
        )
        // Subtracting one nanosecond keeps the end strictly before the next period's start, so
        // adjacent periods never share the boundary instant.
        val end = resolveEnd(time, durationType).minusNanos(1)
        val startMillis = time.toTimestamp()
        val endMillis = end.toTimestamp()
        return TimeRange(startMillis, endMillis)
    }

    /**
     * The when is exhaustive over StatsDurationType, so a new enum value will not compile until it
     * gets a branch here. Month additions clamp to the target month's length, so a start on the
     * 31st followed by a 30-day month ends on the 30th.
     */
    private fun resolveEnd(dateTime: ZonedDateTime, duration: StatsDurationType): ZonedDateTime {
        return when (duration) {
            StatsDurationType.DAY -> dateTime.plusDays(1)
            StatsDurationType.ONE_WEEK -> dateTime.plusWeeks(1)
            StatsDurationType.TWO_WEEKS -> dateTime.plusWeeks(2)
            StatsDurationType.ONE_MONTH -> dateTime.plusMonths(1)
            StatsDurationType.THREE_MONTHS -> dateTime.plusMonths(3)
        }
    }

}
