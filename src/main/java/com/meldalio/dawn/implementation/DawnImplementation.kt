/*
 * Implements the Dawn store on top of a client data point DAO. Write operations build or re-encode
 * data points through the serializer, persist them while holding the persistence mutex in WRITE
 * mode, emit core events, and then call lorneLin.scheduleBestEffortSync once the lock is released.
 * Reads take the mutex in READ mode and turn each stored ClientDataPointInfo into a QueryItem
 * according to its state, decoding with or without integrity verification. Observation flows
 * re-run the lookup each time the observers signal, and mapLatest cancels any lookup that is still
 * running. The write methods and observe(id) report non-cancellation failures as Failure events
 * and then rethrow them.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.create
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointIdProvider
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.datapoint.UnknownData
import com.meldalio.dawn.datapoint.createDataPointFromSource
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.integrity.IntegralDataPoint
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContextAccess
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.observer.DawnObservers
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.paging.DawnPagerImplementation
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ConflictOrigin
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.serialization.DataPointSerializer
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.serialization.codes
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.SyncInfoTimelineProviding
import com.quanoto.rmf.dawn.sync.toLastSyncInfo
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.toSourceReference
import com.quanoto.rmf.dawn.sync.dto.toSourceReferenceDTO
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * All collaborators are injected through the constructor; processorCountProvider is the only one
 * with a default value.
 */
@InternalDawnApi
public class DawnImplementation(
    internal val baseComponentPath: ComponentPath,
    internal val clientDataPointDao: ClientDataPointDao,
    internal val dataPointSerializer: DataPointSerializer,
    private val dataPointIdProvider: DataPointIdProvider,
    internal val lorneLin: LorneLinImplementation,
    private val observers: DawnObservers,
    dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core>,
    private val persistenceMutex: PersistenceMutex,
    internal val processorCountProvider: ProcessorCountProvider = DefaultProcessorCountProvider(),
    private val registry: Registry,
    private val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    internal val timeProvider: TimeProvider,
) : Dawn {

    /**
     * The parameter already accepts DawnEvent.Core because it is declared with "in". The cast only
     * turns it into an invariant type for internal use, and because of erasure it cannot fail at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal val dawnEventEmitter: DawnEventEmitter<DawnEvent.Core> =
        dawnEventEmitter as DawnEventEmitter<DawnEvent.Core>

    /**
     * Inside a property initializer, the name dawnEventEmitter refers to the constructor
     * parameter, not to the cast property declared above. The resolver receives the same emitter
     * either way.
     */
    private val manualConflictResolver = ManualConflictResolver(
        clientDataPointDao,
        dawnEventEmitter,
        timeProvider,
    )

    /**
     * Soft-deletes records by rewriting them in CLIENT_DELETED state instead of removing them. It
     * takes no lock itself, so callers must already hold the WRITE mutex. It emits one
     * MarkedAsDeleted event holding a Deletion per record, and it emits that event even when the
     * list is empty. It returns the rewritten records so that deleteBySource can see which sources
     * were covered.
     */
    private suspend fun deleteDataPointsInternal(
        dataPointInfos: List<ClientDataPointInfo>,
        deletionComponent: ComponentPath,
    ): List<ClientDataPointInfo> {
        val deletedInfos = dataPointInfos.map { info -> updateClientDataPointInfoForDeletion(info, deletionComponent) }
        clientDataPointDao.update(deletedInfos)
        dawnEventEmitter.emit(
            DawnEvent.Core.MarkedAsDeleted(
                deletedInfos.map { DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(it.dataPoint)) }
            )
        )
        return deletedInfos
    }

    /**
     * Keeps the stored value and changes only the modification meta, setting it to the current
     * time and to baseComponentPath + deletionComponent. It then re-encodes the point and marks
     * the record CLIENT_DELETED.
     */
    private fun updateClientDataPointInfoForDeletion(
        clientDataPointInfo: ClientDataPointInfo,
        deletionComponent: ComponentPath,
    ): ClientDataPointInfo {
        val dataPoint = dataPointSerializer.decode(clientDataPointInfo.dataPoint)
        val deletedDataPoint = dataPoint.copy(
            modification = ModificationMeta(timeProvider.now(), baseComponentPath + deletionComponent)
        )
        // re-encode with the integrity mode the stored data point was written with
        val integrityMode = IntegrityMode.of(clientDataPointInfo.dataPoint.integrity.mode)
        val encoded = dataPointSerializer.encode(
            deletedDataPoint,
            IntegrityContext.createFor(integrityMode ?: IntegrityMode.OFF)
        )
        return clientDataPointInfo.copy(state = ClientDataPointState.CLIENT_DELETED, dataPoint = encoded)
    }

    /**
     * Finds the timestamp of the newest stored point of the requested types that lies before the
     * range, or null if there is none. The DAO takes types to exclude, not types to include. For
     * example, with registered codes {A, B, C} and a request for A, the excluded set is {B, C}.
     * paging() passes this method to the pager as a function reference.
     */
    private suspend fun latestDataPointBeforeTimeRange(
        dataTypes: List<KClass<out DataPointValue>>,
        timeRange: TimeRange,
    ): Timestamp? {
        val requestedDataTypeCodes = registry.codes(dataTypes).toSet()
        val excludedTypeCodes = registry.registeredAndSystemDataTypeCodes - requestedDataTypeCodes
        return persistenceMutex(PersistenceMutexAccessMode.READ) {
            clientDataPointDao.latestDataPointBeforeTimeRange(excludedTypeCodes, true, timeRange)?.timestamp
        }
    }

    /**
     * The stored state decides the result. PRISTINE and DIRTY records are decoded. CONFLICT
     * records are decoded on both sides from the DAO's conflict row. CLIENT_DELETED records cannot
     * be mapped and throw.
     */
    internal suspend fun <T : DataPointValue> mapClientDataPointInfoToQueryItem(
        clientDataPointInfo: ClientDataPointInfo,
        requireIntegrityVerification: Boolean,
        integrityContextAccess: IntegrityContextAccess = IntegrityContextAccess(),
    ): QueryItem<T> =
        when (clientDataPointInfo.state) {
            ClientDataPointState.PRISTINE,
            ClientDataPointState.DIRTY,
                -> {
                // The two storage states map to the two client-facing change markers: PRISTINE
                // becomes PRISTINE, and DIRTY becomes UNSYNCED_CHANGES.
                val changes = if (clientDataPointInfo.state == ClientDataPointState.PRISTINE) ClientChanges.PRISTINE else ClientChanges.UNSYNCED_CHANGES
                val (dataPoint, integrity) = clientDataPointInfo.dataPoint.decode<T>(
                    requireIntegrityVerification,
                    integrityContextAccess,
                )
                // A value decoded as UnknownData is always Invalid.Unknown, whatever its
                // integrity. Otherwise the result is Integral when integrity data came back and
                // UnknownIntegrity when it did not. When verification is not required, decode
                // returns null integrity, so the result is always UnknownIntegrity in that case.
                if (dataPoint.value is UnknownData) QueryItem.Invalid.Unknown(dataPoint = dataPoint, changes = changes)
                else integrity?.let { QueryItem.Valid.Integral(IntegralDataPoint(dataPoint, dataPointSerializer, it), changes) }
                    ?: QueryItem.Valid.UnknownIntegrity(dataPoint = dataPoint, changes = changes)
            }

            // A record in CONFLICT state must have a matching conflict row. If that row is
            // missing, the case is reported as an internal storage inconsistency rather than
            // skipped. The backend side of the conflict is optional and maps to null.
            ClientDataPointState.CONFLICT -> {
                val conflict = clientDataPointDao.getConflict(clientDataPointInfo.dataPoint.id)
                    ?: throw InternalStorageException("DAWN persistence inconsistency")
                QueryItem.Invalid.Conflict(
                    client = conflict.client.dataPoint.decode<T>(
                        requireIntegrityVerification,
                        integrityContextAccess
                    ).first,
                    backend = conflict.backend?.let { backend ->
                        backend.dataPoint.decode<T>(
                            requireIntegrityVerification,
                            integrityContextAccess
                        ).first
                    },
                    reason = conflict.conflictReason,
                )
            }

            // Callers must not pass deleted records here; this branch fails loudly instead of
            // producing an item.
            ClientDataPointState.CLIENT_DELETED -> throw IllegalStateException("ClientDataPointInfo in state CLIENT_DELETED cannot be mapped.")
        }

    /**
     * The cast to DataPoint<T> is unchecked and erased, so a stored value of another type is not
     * caught here. It surfaces only where the caller uses the value as T. Without verification,
     * the integrity part of the pair is always null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : DataPointValue> DataPointDTO.decode(
        requireIntegrityVerification: Boolean,
        access: IntegrityContextAccess,
    ): Pair<DataPoint<T>, IntegrityDTO?> {
        return if (requireIntegrityVerification) dataPointSerializer.decodeWithIntegrity(
            this,
            access
        ) as Pair<DataPoint<T>, IntegrityDTO?>
        else Pair(dataPointSerializer.decode(this) as DataPoint<T>, null)
    }

    /**
     * Excluded type codes are derived the same way as in latestDataPointBeforeTimeRange. The Query
     * event is emitted before the read lock is taken. Sync timeline information and the data
     * points are then read together under the same READ lock, so they describe the same stored
     * state.
     */
    private suspend fun <T : DataPointValue> query(
        dataTypes: List<KClass<out DataPointValue>>,
        queryTimeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
        requireIntegrityVerification: Boolean,
    ): QueryResult<T> {
        val requestedDataTypeCodes = registry.codes(dataTypes).toSet()
        dawnEventEmitter.emit(
            DawnEvent.Core.Query(
                timeRange = queryTimeRange,
                dataTypeCodes = requestedDataTypeCodes,
                requireIntegrityVerification = requireIntegrityVerification
            )
        )
        val excludedTypeCodes = registry.registeredAndSystemDataTypeCodes - requestedDataTypeCodes
        return persistenceMutex(PersistenceMutexAccessMode.READ) {
            // Each sub-range returned by the timeline provider becomes a TimeRangeSyncInfo that
            // carries its last sync info and whether earlier data points are available.
            val timeRangeSyncInfos = syncInfoTimelineProviding.syncInfos(queryTimeRange).map { (timeRange, syncInfo) ->
                TimeRangeSyncInfo(
                    timeRange = timeRange,
                    lastSyncInfo = syncInfo.toLastSyncInfo(),
                    previousDataPointAvailability = syncInfo.previousDataPointAvailability,
                )
            }
            val dataPointInfos =
                clientDataPointDao.query(excludedTypeCodes, true, queryTimeRange, timeRangeFilter, sourceFilter, order, limit)
            // coroutineScope suspends until every coroutine started inside it has finished, so
            // queryItems is complete before the Queried count is emitted.
            val queryItems = coroutineScope {
                dataPointInfos.mapItems(
                    this@DawnImplementation,
                    requireIntegrityVerification
                )
            }
            // Queried reports the number of mapped items and is emitted while the read lock is
            // still held.
            dawnEventEmitter.emit(DawnEvent.Core.Queried(items = queryItems.size))
            QueryResult(items = queryItems, timeRangeSyncInfos = timeRangeSyncInfos)
        }
    }

    /**
     * The deletion is all-or-nothing. If any id has no stored record, nothing is deleted and the
     * exception lists the missing ids. For example, with ids {1, 2, 3} and only 1 and 3 stored, it
     * fails with {2}.
     */
    override suspend fun deleteById(deletionComponent: ComponentPath, dataPointIds: Iterable<DataPointId>) {
        try {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val infos = clientDataPointDao.getDataPointInfosFromIds(dataPointIds)
                if (infos.size != dataPointIds.count()) {
                    throw DataPointNotExistingException(dataPointIds - infos.map { it.dataPoint.id }.toSet())
                }
                deleteDataPointsInternal(dataPointInfos = infos, deletionComponent = deletionComponent)
            }
            // Sync is requested only after the write lock has been released, and only when the
            // deletion succeeded.
            lorneLin.scheduleBestEffortSync()
        } catch (t: Throwable) {
            // On the JVM, coroutine cancellation uses java.util.concurrent.CancellationException.
            // Cancellation is rethrown without a Failure event so that it is not reported as an
            // error.
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    /**
     * Stored points for the given sources are soft-deleted. For each source with no stored point,
     * a new tombstone point with the DeletedData value is inserted in CLIENT_DELETED state, so the
     * deletion is still recorded. For example, with sources S1 and S2 where only S1 is stored,
     * S1's record is rewritten and a tombstone is created for S2.
     */
    override suspend fun deleteBySource(
        deletionComponent: ComponentPath,
        dataPointSourceReferences: Iterable<SourceReference>,
    ) {
        try {
            val insertedDataPoints = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val infos = clientDataPointDao.getDataPointInfosFromSources(
                    dataPointSourceReferences.map { it.toSourceReferenceDTO() }
                )
                val deletedDataPointInfos = deleteDataPointsInternal(
                    dataPointInfos = infos,
                    deletionComponent = deletionComponent,
                )
                // A source counts as covered when it equals the source of a record that was just
                // deleted.
                val sourcesWithoutExistingDataPoint = dataPointSourceReferences.filter { sourceReference ->
                    deletedDataPointInfos.none { info -> sourceReference == info.dataPoint.source?.toSourceReference() }
                }
                sourcesWithoutExistingDataPoint.map { sourceReference ->
                    createDataPointFromSource(
                        value = DeletedData,
                        baseComponentPath = baseComponentPath,
                        componentPath = deletionComponent,
                        id = dataPointIdProvider.create(),
                        now = timeProvider.now(),
                        source = sourceReference,
                    )
                }.also {
                    // The DAO insert is skipped entirely when every source already had a stored
                    // point.
                    if (it.isNotEmpty()) {
                        try {
                            clientDataPointDao.insert(
                                it.map { deletedDataPoint ->
                                    ClientDataPointInfo(
                                        dataPoint = dataPointSerializer.encode(deletedDataPoint),
                                        basedOnChangeIndex = ChangeIndex.UNSYNCED,
                                        state = ClientDataPointState.CLIENT_DELETED,
                                        conflict = null,
                                    )
                                }
                            )
                        } catch (e: IdConstraintViolationException) {
                            // A clash on a freshly generated id is not caused by the caller's
                            // input, so it is reported as an internal storage error.
                            throw InternalStorageException(e)
                        }
                    }
                }
            }

            // Only tombstones produce Inserted events here, because the deleted existing points
            // were already announced as MarkedAsDeleted inside the lock. The event is emitted
            // after the lock is released.
            if (insertedDataPoints.isNotEmpty()) {
                dawnEventEmitter.emit(
                    DawnEvent.Core.Inserted(
                        appliedChanges = insertedDataPoints.map { dataPoint ->
                            val encoded = dataPointSerializer.encode(dataPoint)
                            DawnEvent.AppliedChange.Insert(DawnEvent.AppliedChange.BasicChange(encoded))
                        }
                    )
                )
            }
            lorneLin.scheduleBestEffortSync()
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    /**
     * Ids, creation times and encoding are all produced before the write lock is taken, so only
     * the DAO insert runs under the lock. Every new point starts as DIRTY with
     * ChangeIndex.UNSYNCED and no conflict.
     */
    override suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId> {
        try {
            val clientDataPointInfoToInsert = newDataPoints
                .map { newDataPoint ->
                    newDataPoint.create(
                        id = dataPointIdProvider.create(),
                        creation = timeProvider.now(),
                        componentPath = baseComponentPath
                    )
                }
                .map { dataPoint ->
                    ClientDataPointInfo(
                        dataPoint = dataPointSerializer.encode(dataPoint),
                        basedOnChangeIndex = ChangeIndex.UNSYNCED,
                        state = ClientDataPointState.DIRTY,
                        conflict = null
                    )
                }
            val insertedDataPoints = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                clientDataPointInfoToInsert.also {
                    try {
                        // Id uniqueness violations are converted to InternalStorageException, as
                        // in deleteBySource.
                        clientDataPointDao.insert(it)
                    } catch (e: IdConstraintViolationException) {
                        throw InternalStorageException(e)
                    }
                }
            }
            dawnEventEmitter.emit(
                DawnEvent.Core.Inserted(
                    appliedChanges = insertedDataPoints.map { DawnEvent.AppliedChange.Insert(DawnEvent.AppliedChange.BasicChange(it.dataPoint)) }
                )
            )
            lorneLin.scheduleBestEffortSync()
            // The returned ids follow the order of the input iterable.
            return insertedDataPoints.map { it.dataPoint.id }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    /**
     * Each observer signal for the range and types triggers a full query with the same filters.
     * mapLatest cancels a query that is still running when a newer signal arrives. No Failure
     * events are emitted here.
     */
    override fun observe(
        dataTypes: List<KClass<out DataPointValue>>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
        requireIntegrityVerification: Boolean,
    ): Flow<QueryResult<DataPointValue>> {
        val result = this.observers.observe(observedTimeRange, dataTypes)
            .mapLatest {
                query<DataPointValue>(
                    dataTypes,
                    observedTimeRange,
                    timeRangeFilter,
                    sourceFilter,
                    order,
                    limit,
                    requireIntegrityVerification,
                )
            }
        // The completeness requirement is applied to the stream of query results for the observed
        // range.
        return result.observeWithCompleteness(completenessRequirement, this, observedTimeRange)
    }

    /**
     * Each signal for the id reloads its item under a READ lock. The try block covers only the
     * construction of the flow. Exceptions raised later, while the flow is collected, go to the
     * collector without passing through this block.
     */
    override fun observe(
        id: DataPointId,
    ): Flow<QueryItem<DataPointValue>> {
        return try {
            observers.observe(id)
                .mapLatest { persistenceMutex(PersistenceMutexAccessMode.READ) { loadQueryItem(id) } }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    override suspend fun paging(configuration: DawnPagerConfiguration): DawnPager {
        // The pager receives this instance, the time provider and a reference to
        // latestDataPointBeforeTimeRange.
        return DawnPagerImplementation(configuration, this, timeProvider, ::latestDataPointBeforeTimeRange)
    }

    /**
     * The whole resolution, including the lookup of the conflict, runs under one WRITE lock, so
     * the conflict cannot change between reading it and resolving it.
     */
    override suspend fun resolveConflict(resolution: ManualConflictResolution) {
        try {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val dataPointId = resolution.dataPointId

                // A resolution for an id that has no stored conflict is treated as an invalid
                // argument.
                val conflictInfo = clientDataPointDao.getConflict(dataPointId)
                    ?: throw IllegalArgumentException(
                        "DAWN persistence inconsistency - expected conflict is not available in persistence."
                    )

                // The resolution is based on the backend's change index when a backend side
                // exists. Otherwise it falls back to the index the client record was based on.
                val basedOnChangeIndex = conflictInfo.backend?.changeIndex
                    ?: conflictInfo.client.basedOnChangeIndex

                manualConflictResolver.resolveConflict(
                    baseComponentPath,
                    resolution,
                    conflictInfo,
                    basedOnChangeIndex
                )
            }
            lorneLin.scheduleBestEffortSync()
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    /**
     * All updates are applied inside one WRITE lock. Unlike the other write methods, this method
     * does not call scheduleBestEffortSync itself.
     */
    override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>) {
        try {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                applyUpdates(dataPointUpdates)
            }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }

    /**
     * Every upsert gets a fresh id and creation time. Whether a point is created or replaces an
     * existing one is decided by the DAO. Conflicts found there are resolved automatically with
     * the source-based resolver, and each resolution is collected through the callback.
     */
    override suspend fun upsert(
        upsertDataPoints: Iterable<UpsertDataPoint<out DataPointValue>>,
    ): List<DataPointId> {
        try {
            val dataPoints = upsertDataPoints
                .map { upsertDataPoint ->
                    upsertDataPoint.create(
                        id = dataPointIdProvider.create(),
                        creation = timeProvider.now(),
                        componentPath = baseComponentPath,
                    )
                }
            // This list is filled by the resolution callback while the DAO upsert runs. It is read
            // only after the lock has been released.
            val events = mutableListOf<DawnEvent.AppliedChange.ConflictAutoResolved>()

            val dataPointsUpserted = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                try {
                    clientDataPointDao.upsert(
                        dataPoints.map { dataPoint ->
                            ClientDataPointInfo(
                                dataPoint = dataPointSerializer.encode(dataPoint),
                                basedOnChangeIndex = ChangeIndex.UNSYNCED,
                                state = ClientDataPointState.DIRTY,
                                conflict = null
                            )
                        },
                        AutomaticConflictResolutionConfiguration(
                            conflictOrigin = ConflictOrigin.LOCAL,
                            preference = null,
                            resolver = sourceBasedAutomaticConflictResolver,
                            conflictResolutionCallback = autoResolvedCallback(events)
                        )
                    )
                    // The in-memory points are returned, not anything the DAO reports, so the ids
                    // handed back are always the freshly generated ones.
                    dataPoints
                } catch (e: IdConstraintViolationException) {
                    throw InternalStorageException(e)
                } catch (e: SourceConstraintViolationException) {
                    // A source uniqueness violation lists the sources of the whole batch, not only
                    // the duplicated ones, joined as one string.
                    throw DataPointSourceDuplicatedException(
                        sourcesAffected = dataPoints.map { it.source }.toString(),
                        cause = e
                    )
                }
            }

            // Each point is paired with the first collected auto-resolution whose conflicting id
            // matches its own, or with null when there is none.
            val upsertedDataPoints = dataPointsUpserted.map { dataPoint ->
                DawnEvent.AppliedChange.Upsert(
                    createdOrUpdated = DawnEvent.AppliedChange.BasicChange(dataPointSerializer.encode(dataPoint)),
                    automaticConflictResolution = events.find { it.conflictingDataPointId == dataPoint.id }
                )
            }

            dawnEventEmitter.emit(
                DawnEvent.Core.Upserted(
                    appliedChanges = upsertedDataPoints
                )
            )

            lorneLin.scheduleBestEffortSync()

            // The ids keep the order of the input.
            return dataPointsUpserted.map { it.id }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(t))
            }
            throw t
        }
    }
}
