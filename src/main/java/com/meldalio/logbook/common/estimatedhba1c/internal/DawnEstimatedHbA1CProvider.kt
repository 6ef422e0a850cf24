/*
 * Produces estimated HbA1c results from blood glucose data points read through Dawn. It offers
 * them either as a Flow that recomputes on every query result or as a blocking one-shot getter.
 * Both paths query the same time range and keep only valid items dated strictly before the current
 * time. They then hand those entries, converted to mg/dL, together with that time to
 * ProvideEstimatedHbA1CResultUseCase.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DawnEstimatedHbA1CProvider(
    private val dawn: Dawn,
    private val provideEstimatedHbA1CResult: ProvideEstimatedHbA1CResultUseCase,
) : EstimatedHbA1CProvider {

    /**
     * The range starts MAXIMUM_CONSIDERED before now, rounded down to midnight of the UTC day
     * because an Instant is truncated, and it stays open to Timestamp.MAX.
     */
    private fun observedTimeRange(): TimeRange = TimeRange(
        start = CurrentTime.nowZonedDateTime.toInstant()
            .minus(EstimatedHbA1C.MAXIMUM_CONSIDERED)
            .truncatedTo(ChronoUnit.DAYS)
            .toTimestamp(),
        end = Timestamp.MAX
    )

    /**
     * Items that are not QueryItem.Valid are dropped, and so are entries at or after now.
     */
    private fun QueryResult<BloodGlucose>.toInputEntries(
        now: ZonedDateTime
    ): List<InputEntry> = items.filterIsInstance<QueryItem.Valid<BloodGlucose>>()
        .map { it.dataPoint.toInputEntry() }
        .filter { it.dateTime.toInstant() < now.toInstant() }

    private fun DataPoint<*>.toInputEntry(): InputEntry = InputEntry(
        dateTime = start,
        glucoseConcentration = GlucoseConcentration.fromMgDl(value = (value as BloodGlucose).value.value)
    )

    override fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result> = dawn.observe(
        dataType = BloodGlucose::class,
        observedTimeRange = observedTimeRange(),
        completenessRequirement = CompletenessRequirement.BestEffort(
            maxAge = Duration.ofMinutes(5),
            syncScheduling = SyncScheduling.PARALLEL
        ),
        timeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
    ).map { queryResult ->
        val now = CurrentTime.nowZonedDateTime
        // now is read on each emission, so every recomputation uses the time its result arrived.
        provideEstimatedHbA1CResult.invoke(queryResult.toInputEntries(now), now)
    }

    /**
     * runBlocking blocks the calling thread until the first query result arrives. Sync scheduling
     * here is SERIAL, unlike the Flow's PARALLEL.
     */
    override val estimatedHbA1C: EstimatedHbA1C.Result get() = runBlocking {
        val now = CurrentTime.nowZonedDateTime
        val result = dawn.observe(
            dataType = BloodGlucose::class,
            observedTimeRange = observedTimeRange(),
            completenessRequirement = CompletenessRequirement.BestEffort(
                maxAge = Duration.ofMinutes(5),
                syncScheduling = SyncScheduling.SERIAL
            ),
            timeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
        ).first()

        provideEstimatedHbA1CResult.invoke(result.toInputEntries(now), now)
    }
}
