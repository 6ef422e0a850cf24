package app.sync3

import access.AccessMode
import androidx.recyclerview.widget.l3_2
import com.meldalio.dawn.persistence.ClientDataPointInfo
import app.data.repository.DataPointDao
import app.data.repository.SyncStatus2
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import app.datapoint.IntegrityInfo
import app.paging.PagerConfiguration
import app.paging.PagingController
import app.sync.dawn.EmitFunctionAdapter
import app.util2.AppUtils2
import clock.TimeProvider
import com.quanoto.rmf.dawn.InternalStorageException
import com.meldalio.dawn.datapoint.UnknownData
import config.Settings
import events.ConflictResolution
import data.source.CompletenessRequirement
import data.source.Conflict
import data.source.DawnDataPointRecord
import data.source.Integral
import data.source.LocalStore
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.NewDataPoint
import data.source.SortOrder2
import data.source.SourceMarker
import data.source.TimeRangeMode
import data.source.Unknown
import data.source.UnknownIntegrity
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import datamodel.DataPoint2
import datamodel.DataPointId
import datamodel.DataPointSource
import datamodel.ModificationInfo
import app.ui.icons.DataPointType
import events.ClientDeletedRecord
import events.CoreFailure
import events.ModifiedSinceQueried
import events.RecordItem
import events.RecordsClientDeleted
import events.RecordsStored
import events.RecordsUpserted
import events.StoredRecord
import events.UpsertOutcome
import events.UpsertedRecord
import integrity.IntegrityChecker
import integrity.IntegrityEncoder
import integrity.IntegrityMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import locking.LockState
import mapping.createDataPoint
import mapping.resolveComponentPath
import mapping.toUpsertedDataPoint
import observation.DataPointSubscription
import observation.Observers
import observation.Subscription
import observation.TypeRangeSubscription
import persistence.TransactionRunner
import com.quanoto.rmf.dawn.integrity.IntegralDataPoint
import registry.SerializerRegistry
import com.quanoto.rmf.dawn.time.TimeRange
import tracking.ChangeTracker
import java.util.zip.CRC32

/**
 * Implements LocalStore on top of clientDataPointDao. Each write runs its DAO work inside a WRITE
 * transaction. Most writes then publish a record event on eventSink's bus and ask syncCoordinator
 * for a sync. Any failure other than coroutine cancellation is reported as a CoreFailure and then
 * rethrown, so callers still see the original exception.
 */
internal class DataPointRepository internal constructor(
    private val baseComponentPath: ComponentPath,
    private val clientDataPointDao: DataPointDao,
    private val mapper: l3_2,
    private val dataPointSource: DataPointSource,
    private val syncCoordinator: SyncCoordinator,
    private val observers: Observers,
    private val eventSink: EmitFunctionAdapter,
    private val transactionRunner: TransactionRunner,
    private val registry: SerializerRegistry,
    private val tracker: ChangeTracker,
    private val settings: Settings,
    private val timeProvider: TimeProvider
) : LocalStore {

    private val mutex = LockState(1)
    /**
     * Built from the same DAO, event sink and clock that the repository itself uses.
     */
    private val changeTracker = ChangeTracker(
        dao = clientDataPointDao,
        sink = eventSink,
        timeProvider = timeProvider
    )

    override suspend fun insert(items: Iterable<NewDataPoint>): List<DataPointId> {
        val sink = this.eventSink
        try {
            // Each new point is stamped with the current data point source, the current time and
            // baseComponentPath. It is stored with changeIndex 0 and DIRTY state, and asRecord
            // later maps DIRTY to UNSYNCED_CHANGES.
            val newInfos = items.map { point ->
                val newDataPoint = createDataPoint(
                    point,
                    this.dataPointSource.current(),
                    this.timeProvider.now(),
                    this.baseComponentPath
                )
                val dto = l3_2.D(this.mapper, newDataPoint)
                ClientDataPointInfo(
                    changeIndex = 0L,
                    state = SyncStatus2.DIRTY,
                    dataPoint = dto
                )
            }
            // The whole batch goes to the DAO in a single WRITE transaction call rather than one
            // call per item.
            val insertedList = this.transactionRunner.run(AccessMode.WRITE) {
                this@DataPointRepository.clientDataPointDao.insert(newInfos)
            }
            val recordItems = insertedList.map { StoredRecord(RecordItem(it.dataPoint)) }
            // The event and the sync request happen only after the transaction call returns.
            // Listeners are therefore given the rows the DAO handed back, not the input items.
            sink.bus.publish(RecordsStored(recordItems))
            this.syncCoordinator.requestSync()
            // Ids are taken from the DAO's returned rows, in the order the DAO returns them, not
            // from the input items.
            return insertedList.map { info ->
                info.dataPoint.id
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown without a CoreFailure event, so a cancelled caller is not
            // reported as a storage failure. Every other throwable is reported once and then
            // rethrown unchanged.
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    override suspend fun upsert(items: Iterable<UpsertDataPoint>): List<DataPointId> {
        val sink = this.eventSink
        try {
            val dataPoints = items.map {
                // As in insert, each item is stamped with the current source, the current time and
                // baseComponentPath before it reaches the DAO.
                toUpsertedDataPoint(it, this.dataPointSource.current(), this.timeProvider.now(), this.baseComponentPath)
            }
            // Filled inside the transaction with one outcome per stored data point
            val outcomes = ArrayList<UpsertOutcome>()
            val results = this.transactionRunner.run(AccessMode.WRITE) {
                this@DataPointRepository.clientDataPointDao.upsert(dataPoints, outcomes)
            }
            val records = results.map { dataPoint ->
                val item = RecordItem(l3_2.D(this.mapper, dataPoint))
                // Outcomes are matched to results by id. A result with no matching outcome gets
                // null, and when several outcomes share an id the first one wins. Each lookup
                // scans the whole list, so 100 results against 100 outcomes can take up to 10,000
                // comparisons.
                val outcome = outcomes.firstOrNull { it.id == dataPoint.id }
                UpsertedRecord(item, outcome)
            }
            sink.bus.publish(RecordsUpserted(records))
            this.syncCoordinator.requestSync()
            return results.map { dataPoint ->
                dataPoint.id
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    override suspend fun update(items: Iterable<UpsertDataPoint>) {
        val sink = this.eventSink
        try {
            // Only the DAO update runs here. Unlike insert and upsert, this path publishes no
            // record event and does not call requestSync.
            this.transactionRunner.run(AccessMode.WRITE) {
                this@DataPointRepository.clientDataPointDao.update(items)
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    override suspend fun resolveConflict(resolution: ConflictResolution) {
        val sink = this.eventSink
        try {
            this.transactionRunner.run(AccessMode.WRITE) {
                this@DataPointRepository.clientDataPointDao.resolveConflict(resolution)
            }
            // A sync is requested only after the resolution transaction returns. If the
            // transaction throws, the catch below runs and no sync is requested.
            this.syncCoordinator.requestSync()
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    /**
     * The baseComponentPath parameter shadows the field. The parameter is passed on as the
     * deleting component, and markClientDeleted resolves it against the field.
     */
    override suspend fun deleteById(
        baseComponentPath: ComponentPath,
        ids: Iterable<DataPointId>
    ) {
        val sink = this.eventSink
        try {
            // Reading the rows and marking them deleted share one WRITE transaction, so the rows
            // re-encoded are exactly the ones read here. markClientDeleted also publishes
            // RecordsClientDeleted from inside this block, before the transaction call returns.
            this.transactionRunner.run(AccessMode.WRITE) {
                val infos = this@DataPointRepository.clientDataPointDao.getByIds(ids)
                this@DataPointRepository.markClientDeleted(infos, baseComponentPath)
            }
            this.syncCoordinator.requestSync()
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    override suspend fun deleteBySource(
        baseComponentPath: ComponentPath,
        componentIncludingChildren: Iterable<ComponentPath>
    ) {
        val sink = this.eventSink
        try {
            val markedInfo = this.transactionRunner.run(AccessMode.WRITE) {
                this@DataPointRepository.clientDataPointDao.removeBatch(baseComponentPath, componentIncludingChildren)
            }
            // RecordsStored is published only when the DAO reports affected rows. A sync is
            // requested below even when nothing was removed.
            if (markedInfo.isNotEmpty()) {
                val components = markedInfo.map {
                    StoredRecord(RecordItem(l3_2.D(this.mapper, it)))
                }
                sink.bus.publish(RecordsStored(components))
            }
            this.syncCoordinator.requestSync()
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(id: DataPointId): Flow<Any> {
        // The try block covers only building the flow. Exceptions raised later, while the flow is
        // collected, reach the collector without a CoreFailure event.
        try {
            val observers = this.observers
            val subscription: Subscription = DataPointSubscription(id)
            val trigger = subscription.trigger
            // onStart registers the subscription when collection begins, and onCompletion
            // unregisters it when the collector finishes, fails or is cancelled, so it stays
            // registered only while collected. mapLatest cancels a findById still running when a
            // newer trigger arrives, so only the latest lookup is emitted.
            return trigger
                .onStart { observers.register(subscription) }
                .onCompletion { observers.unregister(subscription) }
                .mapLatest { this@DataPointRepository.clientDataPointDao.findById(id) }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                this.eventSink.bus.publish(CoreFailure(e))
            }
            throw e
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(
        dataTypes: List<DataPointType>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement,
        timeRangeFilter: TimeRangeMode,
        sourceFilter: SourceMarker,
        order: SortOrder2,
        limit: Int?,
        verifyIntegrity: Boolean
    ): Flow<Any> {
        val observers = this.observers
        // The subscription is keyed by value types derived from the observers' known types and the
        // requested types. The query below still uses the requested dataTypes directly.
        val valueTypes = AppUtils2.mapDataPointValueTypes(observers.dataTypes, dataTypes)
        val subscription: Subscription = TypeRangeSubscription(observedTimeRange, valueTypes)
        val registeredFlow = subscription.trigger
            .onStart { observers.register(subscription) }
            .onCompletion { observers.unregister(subscription) }
        val queryFlow = registeredFlow.mapLatest {
            this@DataPointRepository.clientDataPointDao.query(
                dataTypes,
                observedTimeRange,
                timeRangeFilter,
                sourceFilter,
                order,
                limit,
                verifyIntegrity
            )
        }
        // Because this onStart is applied last, it runs first on collection. awaitCompleteness
        // must return before the subscription is registered and before any query runs.
        return queryFlow.onStart {
            this@DataPointRepository.syncCoordinator.awaitCompleteness(completenessRequirement, observedTimeRange)
        }
    }

    override suspend fun paging(
        pagerConfiguration: PagerConfiguration
    ): PagingController {
        // The pager's refresh action only requests a sync. The controller receives this repository
        // as its store, together with the same clock.
        val refresh: suspend () -> Unit = { this.syncCoordinator.requestSync() }
        return PagingController(
            pagerConfiguration,
            this,
            this.timeProvider,
            refresh
        )
    }

    override suspend fun queryModifiedSince(
        dataPointType: DataPointType,
        startTimestamp: Long,
        endTimestamp: Long,
        sourceFilter: SourceMarker
    ): ModifiedDataPointsResult {
        val sink = this.eventSink
        return try {
            val metadata = this.registry.typeCodeOf(dataPointType)
            // ModifiedSinceQueried is published before the read transaction runs, so it is emitted
            // even if the query then fails.
            sink.bus.publish(ModifiedSinceQueried(metadata))
            // A READ transaction is used because this path only queries the DAO and writes
            // nothing.
            this.transactionRunner.run(AccessMode.READ) {
                this@DataPointRepository.clientDataPointDao.queryModifiedSince(
                    metadata,
                    startTimestamp,
                    endTimestamp,
                    sourceFilter
                )
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                sink.emit(CoreFailure(e))
            }
            throw e
        }
    }

    // Re-encodes the given entries as deleted by the given component and stores them in the CLIENT_DELETED state
    private suspend fun markClientDeleted(
        clientDataPointInfo: List<ClientDataPointInfo>,
        componentPath: ComponentPath
    ): List<ClientDataPointInfo> {
        // Each entry gets a new modification record holding the current time and the component
        // path resolved from the baseComponentPath field and the given path. The copy keeps the
        // entry's other fields.
        val resultList = clientDataPointInfo.map { info ->
            val dataPoint = this.mapper.x(info.dataPoint).copy(
                modification = ModificationInfo(
                    this.timeProvider.now(),
                    resolveComponentPath(this.baseComponentPath, componentPath)
                )
            )
            // The stored entry's integrity mode decides how it is re-encoded. A code that fromCode
            // does not recognise falls back to OFF, so the entry is encoded with
            // IntegrityEncoder.None.
            val encoding = IntegrityMode.fromCode(info.dataPoint.integrity.mode) ?: IntegrityMode.OFF
            val integrityEncoder = when (encoding) {
                IntegrityMode.OFF -> IntegrityEncoder.None
                // A fresh CRC32 is created for each entry, so no checksum state carries over from
                // one entry to the next.
                IntegrityMode.ON -> IntegrityEncoder.Crc32(CRC32())
            }
            val dataPointDTO = this.mapper.C(dataPoint, integrityEncoder)
            info.copy(
                dataPoint = dataPointDTO,
                state = SyncStatus2.CLIENT_DELETED
            )
        }
        // The new state is written through the DAO before the event is published, so listeners
        // hear only of deletions already handed to the DAO.
        this.clientDataPointDao.updateDataPointState(resultList)
        val records = resultList.map { ClientDeletedRecord(RecordItem(it.dataPoint)) }
        this.eventSink.bus.publish(RecordsClientDeleted(records))
        return resultList
    }

    // Decodes a stored data point, verifying its integrity only when requested
    private fun toDataPointPair(
        checkIntegrity: Boolean,
        integrityChecker: IntegrityChecker,
        dto: DataPointDTO
    ): Pair<DataPoint2, IntegrityInfo?> {
        // When checking is off, the pair carries null integrity. asRecord turns a null integrity
        // into UnknownIntegrity rather than Integral.
        if (checkIntegrity) {
            return this.mapper.y(dto, integrityChecker)
        }
        val dataPoint = this.mapper.x(dto)
        return Pair(dataPoint, null)
    }

    /**
     * Maps a stored row to the record type that callers receive. It is a member extension, so it
     * can be called only with a DataPointRepository in scope. Rows in CLIENT_DELETED state must be
     * filtered out first, because mapping one throws.
     */
    suspend fun ClientDataPointInfo.asRecord(
        checkIntegrity: Boolean,
        integrityChecker: IntegrityChecker
    ): Any = when (this.state) {
        SyncStatus2.PRISTINE, SyncStatus2.DIRTY -> {
            val recordState = if (this.state == SyncStatus2.PRISTINE) {
                DawnDataPointRecord.PRISTINE
            } else {
                DawnDataPointRecord.UNSYNCED_CHANGES
            }
            val (dataPoint, integrity) = toDataPointPair(checkIntegrity, integrityChecker, this.dataPoint)
            // UnknownData takes precedence over integrity: such a value becomes Unknown even when
            // its integrity was checked. Otherwise a non-null integrity gives Integral and a null
            // one gives UnknownIntegrity. For example, a DIRTY row read with checkIntegrity false
            // becomes UnknownIntegrity with UNSYNCED_CHANGES.
            val integralDataPoint = if (dataPoint.value !is UnknownData) {
                if (integrity != null) {
                    Integral(IntegralDataPoint(dataPoint, mapper, integrity), recordState)
                } else {
                    UnknownIntegrity(dataPoint, recordState)
                }
            } else {
                Unknown(dataPoint, recordState)
            }
            integralDataPoint
        }
        SyncStatus2.CONFLICT -> {
            // A CONFLICT row must have a matching conflict entry. A missing entry throws
            // InternalStorageException instead of returning a partial record.
            val details = clientDataPointDao.getConflict(this.dataPoint.id)
                ?: throw InternalStorageException("DAWN persistence inconsistency", null)
            // Only the decoded data points are kept, and any integrity info from the check is
            // dropped. The backend side may be absent, in which case Conflict receives a null
            // backend.
            val client = toDataPointPair(checkIntegrity, integrityChecker, details.client.dataPoint).first
            val backend = details.backend?.let { toDataPointPair(checkIntegrity, integrityChecker, it.dataPoint).first }
            Conflict(client, backend, details.conflictReason)
        }
        SyncStatus2.CLIENT_DELETED -> throw IllegalStateException("ClientDataPointInfo in state CLIENT_DELETED cannot be mapped.")
    }
}
