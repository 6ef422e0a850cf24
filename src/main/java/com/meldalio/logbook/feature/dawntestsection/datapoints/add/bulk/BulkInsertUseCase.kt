/*
 * Builds random data points of a chosen type in batches, inserts each batch through Dawn,
 * recalculates daily statistics for every inserted point's start and reports progress as a flow.
 * Each point gets a random start between the input bounds and a source that is either random or
 * taken from a single incrementing generator that lives for the whole run. Any exception in the
 * flow is logged and turned into one final Error emission.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.NewDataPoint
import com.meldalio.dawn.SourceDuplicationBehavior
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.IncrementingSourceGenerator
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomSource
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.reflect.KClass

internal class BulkInsertUseCase(
    private val dawn: Dawn,
    private val statisticsCalculator: StatisticsCalculator,
) {

    data class Input(
        val insertDate: ZonedDateTime,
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
        data class Running(val insertedCount: Int, val toInsertInTotalCount: Int) : Progress {
            /**
             * Rounded percentage; for example, 250 of 1000 gives 25.
             */
            val percent = (insertedCount.toFloat() / toInsertInTotalCount * 100).roundToInt()
        }

        data class Finished(val finishedDate: ZonedDateTime, val insertedCount: Int) : Progress
        @JvmInline
        value class Error(val error: Throwable) : Progress
    }

    operator fun invoke(input: Input): Flow<Progress> = flow {
        var insertedCount = 0
        // Created once per invocation, so incrementing sources continue across batches instead of
        // restarting.
        val incrementingSourceGenerator = IncrementingSourceGenerator(input.sourceGenerationModeSeed)
        while (insertedCount < input.count) {
            // The last batch takes the remainder; for example, count 250 with batchSize 100 gives
            // batches of 100, 100 and 50, so insertedCount ends exactly at count.
            val batchCount = min(input.count - insertedCount, input.batchSize)
            val dataPointsToInsert = ArrayList<NewDataPoint>(batchCount)
            repeat(batchCount) { _ ->
                dataPointsToInsert.add(
                    input.type.newRandomDataPoint(
                        startOrAt = randomZonedDateTime(
                            min = input.startTimeRange,
                            max = input.endTimeRange,
                        ),
                        reference = when (input.sourceGenerationMode) {
                            SourceGenerationMode.Random -> newRandomSource()
                            SourceGenerationMode.Incrementing -> incrementingSourceGenerator.generate()
                        },
                    ),
                )
            }
            // A duplicate source makes this throw, which ends the flow with Error; batches
            // inserted earlier are not undone here.
            dawn.insert(dataPointsToInsert, SourceDuplicationBehavior.THROW_EXCEPTION)
            dataPointsToInsert.forEach {
                // Runs once per point, so a day shared by many points is recalculated many times.
                statisticsCalculator.recalculateDay(it.start)
            }
            insertedCount += batchCount
            emit(Progress.Running(insertedCount, input.count))
        }
        emit(Progress.Finished(CurrentTime.nowZonedDateTime, input.count))
    }.catch { exception ->
        Log.logNonFatalCrash(exception)
        emit(Progress.Error(exception))
    }

    private fun randomZonedDateTime(min: ZonedDateTime, max: ZonedDateTime): ZonedDateTime {
        // Guard needed because Random.nextLong requires until to be greater than from.
        if (min == max) return min
        val minLong = min.toEpochSecond()
        // Seconds only, with max excluded, so results fall in [min, max) and use min's zone.
        val maxLong = max.toEpochSecond()
        return ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(Random.nextLong(minLong, maxLong)),
            min.zone,
        )
    }
}
