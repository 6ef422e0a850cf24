package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose

import conversion.toEpochMillis

import com.quanoto.rmf.dawn.datapoint.DataPoint

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

import query.observeDataType

import data.source.BestEffort
import data.source.CompletenessMode
import data.source.LocalStore
import data.source.QueryResult
import data.source.SourceHolder
import data.source.TimeRangeMode

import app.time.TimeRange
import app.time.Timestamp

class DawnEstimatedHbA1CProvider(
    private val dawn: LocalStore,
    private val provideEstimatedHbA1CResult: ProvideEstimatedHbA1CResultUseCase,
) : EstimatedHbA1CProvider {

    /**
     * Truncating an Instant cuts to UTC midnight, not local midnight; the range has no upper
     * limit.
     */
    private fun observedTimeRange(): TimeRange = TimeRange(
        start = CurrentTime.nowZonedDateTime.toInstant()
            .minus(EstimatedHbA1C.MAXIMUM_CONSIDERED)
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochMillis(),
        end = Timestamp.MAX_MILLIS
    )

    /**
     * Drops items that are not SourceHolder, and any reading at or after now.
     */
    private fun QueryResult.toInputEntries(
        now: ZonedDateTime
    ): List<InputEntry> = items.filterIsInstance<SourceHolder>()
        .map { it.source.toInputEntry() }
        .filter { it.dateTime.toInstant() < now.toInstant() }

    /**
     * The cast holds because the query asks for BloodGlucose only; any other value would throw
     * ClassCastException.
     */
    private fun DataPoint<*>.toInputEntry(): InputEntry = InputEntry(
        dateTime = start,
        glucoseConcentration = GlucoseConcentration.fromMgDl(mgdl = (value as BloodGlucose).value)
    )

    /**
     * Every emitted query result is recomputed with a fresh now.
     */
    override fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result> = dawn.observeDataType(
        type = BloodGlucose::class,
        time = observedTimeRange(),
        completeness = BestEffort(
            timeout = Duration.ofMinutes(5),
            mode = CompletenessMode.PARALLEL
        ),
        timeRangeMode = TimeRangeMode.OVERLAPPING_TIME_RANGES,
        pageSize = 240
    ).map { queryResult ->
        val now = CurrentTime.nowZonedDateTime
        provideEstimatedHbA1CResult.invoke(queryResult.toInputEntries(now), now)
    }

    /**
     * runBlocking holds the calling thread until the first query result arrives.
     */
    override fun getEstimatedHbA1C(): EstimatedHbA1C.Result = runBlocking {
        // now is captured before the query, so readings dated while it runs are filtered out.
        val now = CurrentTime.nowZonedDateTime
        val result = dawn.observeDataType(
            type = BloodGlucose::class,
            time = observedTimeRange(),
            completeness = BestEffort(
                timeout = Duration.ofMinutes(5),
                mode = CompletenessMode.SERIAL
            ),
            timeRangeMode = TimeRangeMode.OVERLAPPING_TIME_RANGES,
            pageSize = 240
        ).first()

        provideEstimatedHbA1CResult.invoke(result.toInputEntries(now), now)
    }
}
