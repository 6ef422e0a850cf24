package com.meldalio.common.datastore

import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * This store can be used to check if there are any log entries in a given timespan.
 *
 * Supported log entries are defined in [DataType].
 */
public abstract class LogEntryDataStore {

    /**
     * Check if there are any log entries in the given timespan.
     *
     * The [withinLast] parameter is the duration that specifies the time window to check for log entries.
     * The [type] parameter specifies which types of log entries to check for.
     */
    public fun hasEntries(
        withinLast: Duration = TWENTY_MINUTES,
        vararg type: DataType = arrayOf(DataType.CARBS, DataType.INSULIN_BOLUS, DataType.INSULIN_BASAL),
    ): Flow<Boolean> = getEntries(
        since = CurrentTime.nowZonedDateTime.minus(withinLast),
        types = type
    ).combine(minuteTick) { entries, now ->
        entries.filter {
            // The window includes its edge: an entry exactly withinLast old still counts.
            Duration.between(it.dateTime, now) <= withinLast
        }
    }.map { it.isNotEmpty() }

    /**
     * since is computed once, when hasEntries is collected. Implementations should keep emitting,
     * so entries logged later still reach the check.
     */
    protected abstract fun getEntries(
        since: ZonedDateTime,
        types: Array<out DataType>,
    ): Flow<List<LogEntry>>

    public data class LogEntry(
        val type: DataType,
        val dateTime: ZonedDateTime,
    )

    public enum class DataType {
        CARBS,
        INSULIN_BOLUS,
        INSULIN_BASAL,
    }

    /**
     * Emits a tick when each wall-clock minute starts, so entries drop out of the window without a
     * new query. For example, at 10:15:42 it waits 18 s, then every 60 s.
     */
    private val minuteTick: Flow<ZonedDateTime> = flow {
        val now = CurrentTime.nowZonedDateTime
        val startOfNextMinute = now.truncatedTo(ChronoUnit.MINUTES).plus(ONE_MINUTE)
        val timeToNextMinute = Duration.between(now, startOfNextMinute)
        kotlinx.coroutines.time.delay(timeToNextMinute)
        emit(CurrentTime.nowZonedDateTime)

        while (true) {
            kotlinx.coroutines.time.delay(ONE_MINUTE)
            emit(CurrentTime.nowZonedDateTime)
        }
    }.onStart {
        // Gives combine a first value at once instead of after the first delay.
        emit(CurrentTime.nowZonedDateTime)
    }.buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    public companion object {
        private val ONE_MINUTE: Duration = Duration.ofMinutes(1)
        private val TWENTY_MINUTES: Duration = Duration.ofMinutes(20)
    }
}
