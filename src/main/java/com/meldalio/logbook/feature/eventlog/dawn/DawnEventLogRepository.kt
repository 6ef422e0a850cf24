package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.eventlog.EventLogRepository
import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventSource
import com.meldalio.eventlog.event.EventType
import com.meldalio.dawn.registry.generated.eventlog.Event
import datamodel.DataPoint
import datamodel.SourceReference
import data.source.LocalStore
import data.source.NewDataPoint
import datasource.ObserveMode
import datasource.ObserveOptions
import data.source.QueryResult
import data.source.SourceHolder
import data.source.UpsertDataPoint
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mu.r_2
import operations.insertAndGet
import operations.observeDataType
import operations.upsertSingle
import app.time.TimeRange
import app.time.Timestamp
import timeutil.toEpochMillis

class DawnEventLogRepository(
    private val dawn: LocalStore,
    private val dawnComponentMapper: DawnComponentMapper,
    private val dawnSourceMapper: DawnSourceMapper,
    private val scope: CoroutineScope,
) : EventLogRepository {

    override suspend fun observeRawEvents(from: ZonedDateTime, to: ZonedDateTime?): Flow<List<RawEvent>> {
        val timeRange = createTimeRange(from, to)
        return dawn.observeDataType<Event>(timeRange, ObserveOptions(Duration.ofSeconds(3), ObserveMode.SERIAL))
            .map { queryResult ->
                queryResult.processQuery()
            }
    }

    override suspend fun readRawEvents(from: ZonedDateTime, to: ZonedDateTime?): List<RawEvent> {
        val timeRange = createTimeRange(from, to)
        // Takes only the first emission of the observed query as a one-time snapshot.
        val initialQueryResult = dawn.observeDataType<Event>(
            timeRange,
            ObserveOptions(Duration.ofSeconds(3), ObserveMode.SERIAL)
        ).first()
        return initialQueryResult.processQuery()
    }

    /**
     * Fire-and-forget: the caller gets only the Job, and a failed write surfaces in scope, not
     * here.
     */
    override fun storeRawEventAsync(rawEvent: RawEvent) = scope.launch {
        // An event whose source is absent or unmappable falls through to a plain insert.
        val sourceReference = rawEvent.source?.let { it.toSourceReference() }
        if (sourceReference != null) {
            // With a source reference, the write is an upsert, so storing again under the same
            // reference replaces rather than duplicates.
            dawn.upsertSingle(rawEvent.toUpsertDataPoint(sourceReference))
        } else {
            dawn.insertAndGet(rawEvent.toNewDataPoint())
        }
    }

    private fun createComponentPath(rawEvent: RawEvent) =
        dawnComponentMapper.toDawnComponent(rawEvent.component)

    private fun createTimeRange(from: ZonedDateTime, to: ZonedDateTime?): TimeRange {
        val fromMillis = from.toEpochMillis()
        // A null end leaves the range open up to the largest timestamp.
        val toMillis = to?.toEpochMillis() ?: Timestamp.MAX_MILLIS
        return TimeRange(fromMillis, toMillis)
    }

    private fun RawEvent.toNewDataPoint() = NewDataPoint(
        component = createComponentPath(this),
        start = timestamp,
        end = timestamp,
        value = Event(type.value)
    )

    private fun RawEvent.toUpsertDataPoint(sourceReference: SourceReference) = UpsertDataPoint(
        component = createComponentPath(this),
        start = timestamp,
        end = timestamp,
        source = sourceReference,
        value = Event(type.value)
    )

    private fun DataPoint.toRawLogEvent() = RawEvent(
        type = EventType(this.value.code),
        component = dawnComponentMapper.toEventComponent(this.created.type),
        source = this.source?.toEventSource(),
        timestamp = this.start
    )

    /**
     * Only SourceHolder items are converted; any other query item is dropped.
     */
    private fun QueryResult.processQuery() =
        r_2.K1(items.filterIsInstance<SourceHolder>()).map { it.source.toRawLogEvent() }

    private fun EventSource.toSourceReference(): SourceReference? =
        dawnSourceMapper.toSourceReference(this)

    private fun SourceReference.toEventSource(): EventSource? =
        dawnSourceMapper.toEventSource(this)

}
