package com.meldalio.cgm.common.datastore

import com.meldalio.time.core.CurrentTime

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.time.delay

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

abstract class LogEntryDataStore {
    enum class DataType {
        CARBS,
        INSULIN_BOLUS,
        INSULIN_BASAL,
        GLUCOSE_CONCENTRATION
    }
    data class LogEntry(val type: DataType, val dateTime: ZonedDateTime)
    companion object {
        internal val ONE_MINUTE = Duration.ofMinutes(1)
        private val TWENTY_MINUTES = Duration.ofMinutes(20)
    }

    // Emit immediately on the very first collect and flow every exact minute after, with the current time
    private val minuteTick = flow {
        val now = CurrentTime.getNowZonedDateTime()
        val truncated = now.truncatedTo(ChronoUnit.MINUTES)
        val firstTick = truncated.plus(ONE_MINUTE)
        // Example: now 10:15:42 truncates to 10:15:00, so the first tick is 10:16:00 after 18
        // seconds.
        val durationToFirstTick = Duration.between(now, firstTick)
        delay(durationToFirstTick)
        emit(CurrentTime.getNowZonedDateTime())

        // This loop never ends and stops only when the collector is cancelled.
        while (true) {
            delay(ONE_MINUTE)
            emit(CurrentTime.getNowZonedDateTime())
        }
    }
    .onStart { emit(CurrentTime.getNowZonedDateTime()) }
    .buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /***
     * Returns a flow of [LogEntry] items since [since] and of types [types].
     */
    abstract fun getEntries(since: ZonedDateTime, types: Array<out DataType>): Flow<List<LogEntry>>

    /***
     * Returns a flow of boolean that indicates whether [LogEntry] objects of desired [withinLast] time and [type] exist.
     * Note: Also updates every minute exactly on the minute regardless of [withinLast] duration.
     */
    fun hasEntries(
        withinLast: Duration = TWENTY_MINUTES,
        vararg type: DataType = arrayOf(DataType.CARBS, DataType.INSULIN_BOLUS, DataType.INSULIN_BASAL)
    ): Flow<Boolean> {
        // startTime is fixed when hasEntries is called, while the filter below re-checks entries
        // against each newer tick.
        val startTime = CurrentTime.getNowZonedDateTime().minus(withinLast)

        //get flow with the data from the last [withinLast] duration time from now
        val dataStream = getEntries(since = startTime, types = type)

        // Combine the two streams
        // Keep only entries that are within [withinLast] of the latest tick
        return combine(dataStream, minuteTick) { entries, currentTick ->
            entries.filter { entry ->
                val durationSinceEntry = Duration.between(entry.dateTime, currentTick)
                // This check is inclusive, so an entry exactly withinLast old still counts. A
                // future-dated entry gives a negative duration and also passes.
                durationSinceEntry <= withinLast
            }
        }.map { it.isNotEmpty() }
    }

}
