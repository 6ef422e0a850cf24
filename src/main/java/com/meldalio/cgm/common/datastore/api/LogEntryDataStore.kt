/*
 * Defines a log entry store whose subclasses supply entry queries by type and start time, and
 * builds time-windowed views on top of them. getLatestEntry and hasEntries each combine one
 * getEntries query with a minute ticker and re-filter the same list against the latest tick, so
 * entries leave the window as time passes even when stored data is unchanged. The query's start
 * bound is fixed when the method is called.
 */
package com.meldalio.cgm.common.datastore.api

import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.toKotlinDuration

abstract class LogEntryDataStore {

    abstract fun getEntries(
        from: ZonedDateTime,
        vararg type: DataType
    ): Flow<List<LogEntry>>

    abstract fun observeEntry(
        originModels: List<String>,
        fieldRequests: List<LogEntryFieldRequest>,
        dateTime: OffsetDateTime? = null
    ): Flow<LogEntryObservation>

    data class LogEntry(
        val type: DataType,
        val dateTime: ZonedDateTime
    )

    enum class DataType {
        CARBS,
        INSULIN_BOLUS,
        INSULIN_BASAL,
        GLUCOSE_CONCENTRATION
    }

    fun getLatestEntry(
        withinLast: Duration,
        vararg type: DataType
    ): Flow<LogEntry?> {
        // Combine re-emits on each new entry list and on each tick; an entry exactly withinLast
        // old is excluded by the strict comparison, and null is emitted when none remain.
        return combine(
            getEntries(CurrentTime.getNowZonedDateTime().minus(withinLast), *type),
            minuteTick
        ) { entries, currentDateTime ->
            entries
                .filter { Duration.between(it.dateTime, currentDateTime) < withinLast }
                .maxByOrNull { it.dateTime }
        }
    }

    fun hasEntries(withinLast: Duration, vararg type: DataType): Flow<Boolean> {
        return combine(
            getEntries(CurrentTime.getNowZonedDateTime().minus(withinLast), *type),
            minuteTick
        ) { entries, currentDateTime ->
            entries
                .filter { Duration.between(it.dateTime, currentDateTime) < withinLast }
        }
            .map { it.isNotEmpty() }
    }

    // Emits the current time on collection and then at the start of every minute.
    private val minuteTick = flow {
        // Example: at 10:15:42.3 the next boundary is 10:16:00, so the first delay is 17.7 s,
        // aligning later ticks to minute starts.
        val now = CurrentTime.getNowZonedDateTime()
        val duration = Duration.between(now, now.truncatedTo(ChronoUnit.MINUTES).plus(ONE_MINUTE))
        delay(duration.toKotlinDuration())
        emit(CurrentTime.getNowZonedDateTime())
        while (true) {
            delay(ONE_MINUTE.toKotlinDuration())
            emit(CurrentTime.getNowZonedDateTime())
        }
    }.onStart {
        // This immediate emission lets combine produce a first value at once instead of waiting up
        // to a minute.
        emit(CurrentTime.getNowZonedDateTime())
    }.buffer()

    companion object {
        private val ONE_MINUTE = Duration.ofMinutes(1)
    }
}
