/*
 * Reads, observes and stores raw events; reads take a start time and an optional end, and storing
 * runs as a returned coroutine job.
 */
package com.meldalio.eventlog

import com.meldalio.eventlog.data.RawEvent
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow as j

interface EventLogRepository {
    suspend fun readRawEvents(start: ZonedDateTime, end: ZonedDateTime?): List<RawEvent>

    suspend fun observeRawEvents(start: ZonedDateTime, end: ZonedDateTime?): j<List<RawEvent>>

    fun storeRawEventAsync(rawEvent: RawEvent): Job
}
