/*
 * Generates random test data points in batches, either inserted without a source or upserted with
 * a random or incrementing source, and reports progress as a cold Flow. Each batch gets start
 * times drawn at random from the input time range, and a Running progress value is emitted after
 * each batch. Once every batch is stored, statistics are recalculated for each calendar day the
 * range touches, and then Finished is emitted. Any exception thrown along the way is logged and
 * emitted as Error instead of ending the flow with a failure.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.IncrementingSourceGenerator
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomSource
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomNewDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomUpsertDataPoint
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.Dawn
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random

class BulkAddUseCase(
    private val dawn: Dawn,
    private val statisticsCalculator: StatisticsCalculator
) {

    internal fun getDaysInRange(start: ZonedDateTime, end: ZonedDateTime): List<ZonedDateTime> {
        // Calendar dates are counted in the start zone and 0..totalDays is inclusive, so every
        // date touched by the span is included, from start's date to end's date.
        val totalDays = ChronoUnit.DAYS.between(start.toLocalDate(), end.withZoneSameInstant(start.zone).toLocalDate())
        // plusDays keeps start's time of day and zone, so each element marks one date rather than
        // midnight.
        return (0..totalDays).map { start.plusDays(it) }
    }

    internal fun randomZonedDateTime(start: ZonedDateTime, end: ZonedDateTime): ZonedDateTime {
        // Random.nextLong needs an upper bound strictly above the lower one, so an empty range
        // returns start instead; an end before start throws, and the flow's catch turns that into
        // Error.
        if (start == end) return start
        val startEpochSecond = start.toEpochSecond()
        val endEpochSecond = end.toEpochSecond()
        val randomEpochSecond = Random.nextLong(startEpochSecond, endEpochSecond)
        // The end second is exclusive and sub-second parts are dropped; the result uses start's
        // zone.
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(randomEpochSecond), start.zone)
    }

    operator fun invoke(
        input: Input
    ): Flow<Progress> = flow {
        // Created once per invocation, so incrementing sources keep counting across batches
        // instead of restarting.
        val sourceGenerator = IncrementingSourceGenerator(input.sourceGenerationModeSeed)
        var upsertedCount = 0

        while (upsertedCount < input.count) {
            // For example, count 250 with batchSize 100 gives batches of 100, 100 and 50; a count
            // of zero or less skips the loop entirely.
            val countPerBatch = min(
                input.count - upsertedCount,
                input.batchSize,
            )

            // Without a source, the data points are inserted instead of upserted
            if (input.sourceGenerationMode == SourceGenerationMode.NoSource) {
                dawn.insert(
                    (0..<countPerBatch).map { i ->
                        input.type.randomNewDataPoint(
                            start = randomZonedDateTime(
                                start = input.startTimeRange,
                                end = input.endTimeRange,
                            )
                        )
                    }
                )
            } else {
                dawn.upsert(
                    (0..<countPerBatch).map { i ->
                        val source = when (input.sourceGenerationMode) {
                            SourceGenerationMode.Random -> newRandomSource()
                            SourceGenerationMode.Incrementing -> sourceGenerator.generate()
                            // The if branch above already handles NoSource; this arm only makes
                            // the when exhaustive.
                            SourceGenerationMode.NoSource -> error("Unreachable code.")
                        }

                        input.type.randomUpsertDataPoint(
                            start = randomZonedDateTime(
                                start = input.startTimeRange,
                                end = input.endTimeRange,
                            ),
                            source = source
                        )
                    }
                )
            }

            upsertedCount += countPerBatch
            emit(Progress.Running(upsertedCount, input.count))
        }

        // Runs once after all batches are stored, so the statistics see the full set of new
        // points.
        for (day in getDaysInRange(input.startTimeRange, input.endTimeRange)) {
            statisticsCalculator.recalculateDay(day)
        }

        emit(Progress.Finished(CurrentTime.getNowZonedDateTime(), input.count))
    }.catch { e ->
        Log.logNonFatalCrash(e)
        // Emitting here completes the flow normally with Error as its last value.
        emit(Progress.Error(e))
    }

    data class Input(
        val upsertDate: ZonedDateTime,
        val type: KClass<*>,
        val startTimeRange: ZonedDateTime,
        val endTimeRange: ZonedDateTime,
        val count: Int,
        val batchSize: Int,
        val sourceGenerationMode: SourceGenerationMode,
        val sourceGenerationModeSeed: Int,
    )

    sealed interface Progress {
        data object Uninitialized : Progress
        data class Running(
            val upsertedCount: Int,
            val toUpsertInTotalCount: Int,
        ) : Progress {
            /**
             * For example, 50 of 200 gives 25. This file emits Running only inside the loop, where
             * the total is above zero.
             */
            val percent = ((upsertedCount.toFloat() / toUpsertInTotalCount.toFloat()) * 100).roundToInt()
        }
        data class Finished(val finishedDate: ZonedDateTime, val upsertedCount: Int) : Progress
        @JvmInline value class Error(val error: Throwable) : Progress
    }
}
