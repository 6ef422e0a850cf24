/*
 * Drives the repository's store path against a Dawn fake that records inserts and upserts and
 * throws on every other operation. Two raw events are stored in turn and awaited with join. The
 * recorded data points are then checked for source reference, value, start time and creator
 * component path.
 */
package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.eventlog.Event
import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventSource
import com.meldalio.eventlog.event.EventType
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Storing an event log entry: a CGM event that names its sensor is upserted under that sensor's
 * Dawn source reference, so storing it again replaces it; an event without a source is inserted.
 */
class DawnEventLogRepositoryTest {

    /**
     * Keeps every data point handed to insert or upsert, in order. The remaining Dawn operations
     * throw UnsupportedOperationException, so the test fails if storing an event touches any of
     * them.
     */
    private class RecordingDawn : Dawn {
        val inserted = mutableListOf<NewDataPoint<out DataPointValue>>()
        val upserted = mutableListOf<UpsertDataPoint<out DataPointValue>>()

        override suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId> {
            inserted += newDataPoints
            // Each returned id is the size of the insert list after the batch is added, so a first
            // batch of two would get id 2 twice. The test never reads these ids.
            return newDataPoints.map { DataPointId(inserted.size.toLong()) }
        }

        override suspend fun upsert(upsertDataPoints: Iterable<UpsertDataPoint<out DataPointValue>>): List<DataPointId> {
            upserted += upsertDataPoints
            // Upsert ids follow the same pattern offset by 100, so the first single upsert returns
            // id 101.
            return upsertDataPoints.map { DataPointId(100L + upserted.size) }
        }

        override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>) = throw UnsupportedOperationException()
        override suspend fun deleteById(deletionComponent: ComponentPath, dataPointIds: Iterable<DataPointId>) =
            throw UnsupportedOperationException()
        override suspend fun deleteBySource(deletionComponent: ComponentPath, dataPointSourceReferences: Iterable<SourceReference>) =
            throw UnsupportedOperationException()
        override fun observe(
            dataTypes: List<KClass<out DataPointValue>>,
            observedTimeRange: TimeRange,
            completenessRequirement: CompletenessRequirement,
            timeRangeFilter: TimeRangeFilter,
            sourceFilter: SourceFilter,
            order: Order,
            limit: Int?,
            requireIntegrityVerification: Boolean,
        ): Flow<QueryResult<DataPointValue>> = throw UnsupportedOperationException()
        override fun observe(id: DataPointId): Flow<QueryItem<DataPointValue>?> = throw UnsupportedOperationException()
        override suspend fun paging(configuration: DawnPagerConfiguration): DawnPager = throw UnsupportedOperationException()
        override suspend fun <T : DataPointValue> queryModifiedSince(
            dataType: KClass<T>,
            modifiedSince: Timestamp,
            changeIndexGreaterThan: ChangeIndex,
            sourceFilter: SourceFilter,
        ): ModifiedDataPointsResult<T> = throw UnsupportedOperationException()
        override suspend fun resolveConflict(resolution: ManualConflictResolution) = throw UnsupportedOperationException()
    }

    @Test
    fun cgmEventWithSourceIsUpsertedUnderItsSensorAndEventWithoutSourceIsInserted() {
        val dawn = RecordingDawn()
        // The Unconfined scope runs the launched store work on the calling thread until its first
        // suspension. The join below waits for the work in either case.
        val repository = DawnEventLogRepository(
            dawn = dawn,
            dawnComponentMapper = DawnComponentMapper(CreateCgmComponentPathUseCase()),
            dawnSourceMapper = DawnSourceMapper(),
            scope = CoroutineScope(Dispatchers.Unconfined),
        )
        // Events carry a fixed UTC time, so the stored start can be compared with equals.
        val time = ZonedDateTime.of(2024, 5, 1, 8, 0, 0, 0, ZoneOffset.UTC)
        // The CGM source type comes from CgmType.CFD and maps to SourceTypes.Cgm.Confidence. The
        // instance and reference become the second and third parts of the source reference.
        val sensorSource = EventSource(
            type = EventSource.Type(CgmType.CFD.type),
            instance = EventSource.Instance("SN123"),
            reference = EventSource.Reference("42"),
        )

        runBlocking {
            repository.storeRawEventAsync(RawEvent(EventType("SENSOR_STARTED"), EventComponent.Cgm, sensorSource, time)).join()
            repository.storeRawEventAsync(RawEvent(EventType("APP_STARTED"), EventComponent.Logbook, null, time)).join()
        }

        // Calling single() here and below also asserts that exactly one upsert and exactly one
        // insert happened in total.
        val upserted = dawn.upserted.single()
        assertEquals(SourceReference(SourceTypes.Cgm.Confidence, "SN123", "42"), upserted.source)
        assertEquals(Event("SENSOR_STARTED"), upserted.value)
        assertEquals(time, upserted.start)
        // The CGM event's creator path lists the ACGM component before the event log feature. The
        // logbook event below carries only the event log component.
        assertEquals(
            listOf(Components.MeldaLio.ACGM, Components.MeldaLio.Feature.EVENTLOG),
            upserted.creatorComponent.components.map { it.id },
        )

        val inserted = dawn.inserted.single()
        assertEquals(Event("APP_STARTED"), inserted.value)
        assertEquals(listOf(Components.MeldaLio.Feature.EVENTLOG), inserted.creatorComponent.components.map { it.id })
    }
}
