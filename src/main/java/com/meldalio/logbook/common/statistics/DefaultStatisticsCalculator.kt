/*
 * Queues statistics recalculation requests in a shared flow, groups them into batches with
 * chunkedWithTimeout, and hands each batch to HistoricalStatsCalculator on the IO dispatcher. A
 * single collector is launched in userScope at construction and runs until cancel is called.
 * Public callers only emit requests, while state reports BUSY during processing and IDLE once a
 * batch finishes or its retries run out.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.flowextension.chunkedWithTimeout
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import java.sql.SQLException
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UserScope
class DefaultStatisticsCalculator(
    private val userScope: UserCoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val historicalStatsCalculator: HistoricalStatsCalculator,
) : StatisticsCalculator {

    /**
     * A batch containing All recalculates everything, and any DirtyDay entries in that batch are
     * then ignored.
     */
    sealed class CalculationType {
        data object All : CalculationType()
        data class DirtyDay(val day: ZonedDateTime) : CalculationType()
    }

    /**
     * Emitters suspend once 64 requests are waiting, instead of dropping any.
     */
    private val calculationTypeFlow = MutableSharedFlow<CalculationType>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    private val _state = MutableStateFlow(StatisticsCalculator.CalculationState.IDLE)
    override val state: StateFlow<StatisticsCalculator.CalculationState> = _state

    // Collects calculation requests in chunks and processes them, retrying on failure
    private val flowJob: Job = calculationTypeFlow
        .chunkedWithTimeout(CALCULATION_DELAY)
        .onEach {
            withContext(dispatcherProvider.io) {
                // Tries each batch up to MAX_RETRY_ATTEMPTS (3) times.
                repeat(MAX_RETRY_ATTEMPTS) { retryCount ->
                    try {
                        process(it)
                        // Leaving withContext here skips the IDLE reset below, because process
                        // already set IDLE itself.
                        return@withContext
                    } catch (throwable: Throwable) {
                        Log.logNonFatalCrash(throwable)
                        _state.value = StatisticsCalculator.CalculationState.BUSY
                    }
                }
                // Reached only after all three attempts threw.
                _state.value = StatisticsCalculator.CalculationState.IDLE
            }
        }
        .launchIn(userScope)

    private fun List<CalculationType>.hasCalculateAll(): Boolean =
        any { it is CalculationType.All }

    @Throws(SQLException::class)
    suspend fun process(types: List<CalculationType>) {
        _state.value = StatisticsCalculator.CalculationState.BUSY

        // For example, the batch [DirtyDay(d1), All] runs only calculateAllStatistics.
        if (types.hasCalculateAll()) {
            historicalStatsCalculator.calculateAllStatistics()
        } else {
            // The set removes repeats, so the batch [DirtyDay(d1), DirtyDay(d1), DirtyDay(d2)]
            // becomes {d1, d2}.
            val dirtyDays = types
                .filterIsInstance<CalculationType.DirtyDay>()
                .map { it.day }
                .toSet()

            historicalStatsCalculator.calculateDirtyDays(dirtyDays)
        }

        // Skipped when a calculation throws; the retry loop in flowJob then sets the state.
        _state.value = StatisticsCalculator.CalculationState.IDLE
    }

    internal fun cancel() {
        // Stops the collector, so later emitted requests are not processed.
        flowJob.cancel()
    }

    override suspend fun recalculateAll() {
        calculationTypeFlow.emit(CalculationType.All)
    }

    override suspend fun recalculateDay(time: ZonedDateTime) {
        calculationTypeFlow.emit(CalculationType.DirtyDay(time.toStatisticsZonedTime()))
    }

    @Deprecated("Use recalculateDay")
    override fun recalculateDirtyDay(day: ZonedDateTime) {
        // Launches in userScope so that this non-suspending call returns without waiting for the
        // emit.
        userScope.launch {
            withContext(dispatcherProvider.io) {
                recalculateDay(day)
            }
        }
    }

    companion object {
        const val MAX_RETRY_ATTEMPTS = 3

        internal val CALCULATION_DELAY = 1500.milliseconds
    }
}
