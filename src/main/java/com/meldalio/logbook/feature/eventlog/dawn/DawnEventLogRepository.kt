/*
 * Stores event-log entries in Dawn as Event data points and reads them back as RawEvent lists over
 * a time window. Writes launch on the injected scope and pick upsert or insert depending on
 * whether the event's source maps to a SourceReference. Reads build a TimeRange, observe Event
 * points and convert each valid item back, using the same component and source mappers as the
 * write path.
 */
package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.eventlog.EventLogRepository
import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventSource
import com.meldalio.eventlog.event.EventType
import com.meldalio.dawn.registry.generated.eventlog.Event
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.insert
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.upsert
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DawnEventLogRepository(
    private val dawn: Dawn,
    private val dawnComponentMapper: DawnComponentMapper,
    private val dawnSourceMapper: DawnSourceMapper,
    private val scope: CoroutineScope,
) : EventLogRepository {

    /**
     * Emits a freshly converted list for every result that Dawn's observe emits, so collectors
     * keep seeing changes inside the window.
     */
    override suspend fun observeRawEvents(from: ZonedDateTime, to: ZonedDateTime?): Flow<List<RawEvent>> {
        val timeRange = createTimeRange(from, to)
        return dawn.observe(Event::class, timeRange)
            .map { queryResult ->
                queryResult.processQuery()
            }
    }

    override suspend fun readRawEvents(from: ZonedDateTime, to: ZonedDateTime?): List<RawEvent> {
        val timeRange = createTimeRange(from, to)
        // Takes only the first emission of the observed query, giving a one-off snapshot instead
        // of a stream.
        val initialQueryResult = dawn.observe(Event::class, timeRange).first()
        return initialQueryResult.processQuery()
    }

    /**
     * Returns the launched Job without waiting; the write runs on scope and finishes only if that
     * scope stays active.
     */
    override fun storeRawEventAsync(rawEvent: RawEvent) = scope.launch {
        // A source that is set but has no Dawn mapping also yields null here, so that event falls
        // back to a plain insert without its source.
        val sourceReference = rawEvent.source?.let { it.toSourceReference() }
        if (sourceReference != null) {
            // Only events whose source maps to a reference are upserted; all others are inserted.
            dawn.upsert(rawEvent.toUpsertDataPoint(sourceReference))
        } else {
            dawn.insert(rawEvent.toNewDataPoint())
        }
    }

    private fun createComponentPath(rawEvent: RawEvent) =
        dawnComponentMapper.toDawnComponent(rawEvent.component)

    private fun createTimeRange(from: ZonedDateTime, to: ZonedDateTime?): TimeRange {
        val fromTimestamp = from.toTimestamp()
        // A null upper bound leaves the range open, e.g. [from, Timestamp.MAX].
        val toTimestamp = to?.toTimestamp() ?: Timestamp.MAX
        return TimeRange(fromTimestamp, toTimestamp)
    }

    /**
     * Events are instants, so start and end both take the event timestamp, and only the type
     * string is stored as the value.
     */
    private fun RawEvent.toNewDataPoint() = NewDataPoint(
        creatorComponent = createComponentPath(this),
        start = timestamp,
        end = timestamp,
        value = Event(type.type)
    )

    private fun RawEvent.toUpsertDataPoint(sourceReference: SourceReference) = UpsertDataPoint(
        creatorComponent = createComponentPath(this),
        start = timestamp,
        end = timestamp,
        source = sourceReference,
        value = Event(type.type)
    )

    /**
     * Reverses the write mapping: the creator component becomes the event component and start
     * becomes the timestamp.
     */
    private fun DataPoint<Event>.toRawLogEvent() = RawEvent(
        type = EventType(this.value.type),
        component = dawnComponentMapper.toEventComponent(this.created.by),
        source = this.source?.toEventSource(),
        timestamp = this.start
    )

    /**
     * Only valid items are converted; any other query item is dropped.
     */
    private fun QueryResult<Event>.processQuery() =
        items.filterIsInstance<QueryItem.Valid<Event>>().map { it.dataPoint.toRawLogEvent() }

    private fun EventSource.toSourceReference(): SourceReference? =
        dawnSourceMapper.toSourceReference(this)

    private fun SourceReference.toEventSource(): EventSource? =
        dawnSourceMapper.toEventSource(this)

}
