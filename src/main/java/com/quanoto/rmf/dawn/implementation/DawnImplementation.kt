/*
 * Stores, reads, observes, deletes and upserts data points on the client by turning caller
 * requests into ClientDataPointInfo rows in clientDataPointDao, encoded and decoded through
 * dataPointSerializer. Each read runs under the READ mode of persistenceMutex and each write under
 * WRITE. After the lock is released, the matching DawnEvent is emitted and, for insert, both
 * deletes, resolveConflict and upsert, lorneLin.scheduleBestEffortSync is called. The public
 * mutating methods, queryModifiedSince and observe by id wrap their work in runCatching, emit
 * Core.Failure for any throwable except CancellationException, and rethrow it. Stored rows become
 * QueryItem values through mapClientDataPointInfoToQueryItem, which the pager and update applier
 * also reach through this instance.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.create as createDataPointFromNew
import com.quanoto.rmf.dawn.create as createDataPointFromUpsert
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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * [Dawn] implementation
 */
@InternalDawnApi
internal class DawnImplementation(
    internal val baseComponentPath: ComponentPath,
    internal val clientDataPointDao: ClientDataPointDao,
    internal val dataPointSerializer: DataPointSerializer,
    private val dataPointIdProvider: DataPointIdProvider,
    internal val lorneLin: LorneLinImplementation,
    private val observers: DawnObservers,
    internal val dawnEventEmitter: DawnEventEmitter<DawnEvent.Core>,
    private val persistenceMutex: PersistenceMutex,
    internal val processorCountProvider: ProcessorCountProvider = DefaultProcessorCountProvider(),
    private val registry: Registry,
    private val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    internal val timeProvider: TimeProvider
) : Dawn {

    /**
     * Built from the same dao, emitter and time provider, so manual resolutions write to the same
     * store and event stream; only resolveConflict uses it.
     */
    private val manualConflictResolver: ManualConflictResolver =
        ManualConflictResolver(clientDataPointDao, dawnEventEmitter, timeProvider)

    /**
     * The caller must already hold the WRITE lock. Every given row is rewritten as CLIENT_DELETED
     * with a fresh modification stamp, all rows go to the dao in one update call, and a single
     * MarkedAsDeleted event lists them. The rewritten rows are returned so deleteBySource can tell
     * which sources were found. An empty input still calls update and emits an event with an empty
     * list.
     */
    private suspend fun deleteDataPointsInternal(
        dataPointInfos: List<ClientDataPointInfo>,
        deletionComponent: ComponentPath
    ): List<ClientDataPointInfo> {
        val updated = dataPointInfos.map { dataPointInfo ->
            this.updateClientDataPointInfoForDeletion(dataPointInfo, deletionComponent)
        }
        clientDataPointDao.update(updated)
        dawnEventEmitter.emit(DawnEvent.Core.MarkedAsDeleted(updated.map {
            DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(it.dataPoint))
        }))
        return updated
    }

    /**
     * Gives the pager the timestamp of the newest stored point before timeRange among the
     * requested types, or null if none exists. The dao takes codes to leave out, so the requested
     * codes are inverted first. For example, with registered and system codes {A, B, C} and a
     * request for A, the dao receives {B, C} and only A is searched.
     */
    private suspend fun latestDataPointBeforeTimeRange(
        dataTypes: List<KClass<out DataPointValue>>,
        timeRange: TimeRange
    ): Timestamp? {
        // Despite its name, this set holds the codes of the requested types; the next line turns
        // it into the excluded set.
        val excludedTypeCodes = registry.codes(dataTypes).toSet()
        val allExcludedTypeCodes = registry.registeredAndSystemDataTypeCodes - excludedTypeCodes
        return persistenceMutex(PersistenceMutexAccessMode.READ) {
            clientDataPointDao.latestDataPointBeforeTimeRange(allExcludedTypeCodes, true, timeRange)
                ?.timestamp
        }
    }

    /**
     * Chooses the item kind from the stored state. PRISTINE and DIRTY rows decode into a valid
     * item, or into Invalid.Unknown when the value is UnknownData. CONFLICT rows load the conflict
     * record and decode both sides. CLIENT_DELETED rows throw IllegalStateException through
     * error(), so callers must not pass deleted rows.
     */
    internal suspend fun <T : DataPointValue> mapClientDataPointInfoToQueryItem(
        clientDataPointInfo: ClientDataPointInfo,
        requireIntegrityVerification: Boolean,
        integrityContextAccess: IntegrityContextAccess = IntegrityContextAccess()
    ): QueryItem<T> {
        return when (clientDataPointInfo.state) {
            ClientDataPointState.PRISTINE,
            ClientDataPointState.DIRTY -> {
                // PRISTINE maps to ClientChanges.PRISTINE; DIRTY maps to UNSYNCED_CHANGES.
                val changes =
                    if (clientDataPointInfo.state == ClientDataPointState.PRISTINE) ClientChanges.PRISTINE else ClientChanges.UNSYNCED_CHANGES
                val (dataPoint, integrityDto) = decodeDataPoint<T>(
                    requireIntegrityVerification,
                    integrityContextAccess,
                    clientDataPointInfo.dataPoint
                )

                if (dataPoint.value is UnknownData) {
                    @Suppress("UNCHECKED_CAST")
                    QueryItem.Invalid.Unknown(dataPoint as DataPoint<UnknownData>, changes)
                } else {
                    // An integrity DTO is only present when verification was requested and
                    // decodeWithIntegrity returned one. Otherwise the item is UnknownIntegrity,
                    // even if the stored point carries integrity data.
                    if (integrityDto != null) {
                        QueryItem.Valid.Integral(
                            IntegralDataPoint(
                                dataPoint,
                                dataPointSerializer,
                                integrityDto
                            ), changes
                        )
                    } else {
                        QueryItem.Valid.UnknownIntegrity(dataPoint, changes)
                    }
                }
            }

            ClientDataPointState.CLIENT_DELETED -> error("ClientDataPointInfo in state CLIENT_DELETED cannot be mapped.")
            ClientDataPointState.CONFLICT
            -> {
                // A row in CONFLICT state with no matching conflict record means the storage
                // disagrees with itself, so it is reported as InternalStorageException.
                val conflictInfo = clientDataPointDao.getConflict(clientDataPointInfo.dataPoint.id)
                    ?: throw InternalStorageException("DAWN persistence inconsistency")
                // Conflict items keep only the decoded data points and drop the integrity DTOs. A
                // null backend side yields a conflict with no backend version.
                QueryItem.Invalid.Conflict(
                    decodeDataPoint<T>(
                        requireIntegrityVerification,
                        integrityContextAccess,
                        conflictInfo.client.dataPoint
                    ).first,
                    conflictInfo.backend?.let {
                        decodeDataPoint<T>(requireIntegrityVerification, integrityContextAccess, it.dataPoint).first
                    },
                    conflictInfo.conflictReason
                )
            }
        }
    }

    /**
     * With verification, decodeWithIntegrity receives the shared integrityContextAccess. Without
     * it, plain decode is used and the integrity part is null. The cast to T is unchecked, so a
     * type mismatch only surfaces where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : DataPointValue> decodeDataPoint(
        requireIntegrityVerification: Boolean,
        integrityContextAccess: IntegrityContextAccess,
        dataPointDTO: DataPointDTO,
    ): Pair<DataPoint<T>, IntegrityDTO?> =
        if (requireIntegrityVerification) {
            dataPointSerializer.decodeWithIntegrity(dataPointDTO, integrityContextAccess) as Pair<DataPoint<T>, IntegrityDTO?>
        } else {
            val dataPoint = dataPointSerializer.decode(dataPointDTO)
            Pair(dataPoint as DataPoint<T>, null)
        }

    /**
     * Emits the Query event before taking the lock. Under the READ lock it reads the sync timeline
     * for the range and the matching rows, and it maps the rows inside the same lock block, so
     * decoding sees a consistent snapshot. The Queried event with the item count is also emitted
     * while the lock is still held.
     */
    private suspend fun <T : DataPointValue> query(
        dataTypes: List<KClass<out T>>,
        queryTimeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
        requireIntegrityVerification: Boolean
    ): QueryResult<T> {
        val typeCodes = registry.codes(dataTypes).toSet()
        dawnEventEmitter.emit(DawnEvent.Core.Query(queryTimeRange, typeCodes, requireIntegrityVerification))
        // The dao filters by excluded codes, so the requested codes are subtracted from all
        // registered and system codes.
        val excludedTypeCodes = registry.registeredAndSystemDataTypeCodes - typeCodes
        return persistenceMutex(PersistenceMutexAccessMode.READ) {
            QueryResult(
                syncInfo = syncInfoTimelineProviding.syncInfos(queryTimeRange).map { (timeRange, syncInfo) ->
                    TimeRangeSyncInfo(
                        timeRange,
                        syncInfo.toLastSyncInfo(),
                        syncInfo.previousDataPointAvailability
                    )
                },
                items = clientDataPointDao.query(
                    excludedTypeCodes,
                    true,
                    queryTimeRange,
                    timeRangeFilter,
                    sourceFilter,
                    order,
                    limit
                ).let { clientDataPointInfos ->
                    coroutineScope {
                        // Rows are decoded in parallel, one async each. awaitAll returns results
                        // in the dao's order, so the requested Order survives. If any one mapping
                        // fails, the coroutineScope cancels the rest and rethrows.
                        clientDataPointInfos.map { clientDataPointInfo ->
                            async {
                                mapClientDataPointInfoToQueryItem<T>(clientDataPointInfo, requireIntegrityVerification)
                            }
                        }.awaitAll()
                    }
                }
            ).also {
                dawnEventEmitter.emit(DawnEvent.Core.Queried(it.items.size))
            }
        }
    }

    /**
     * Decodes the stored point and replaces its modification meta with now and baseComponentPath +
     * deletionComponent. It then re-encodes the point with the integrity mode recorded in the
     * stored DTO, falling back to OFF when IntegrityMode.of returns null. Only state and dataPoint
     * change; the change index stays as stored.
     */
    private fun updateClientDataPointInfoForDeletion(
        clientDataPointInfo: ClientDataPointInfo,
        deletionComponent: ComponentPath
    ): ClientDataPointInfo {
        val dataPoint = dataPointSerializer.decode(clientDataPointInfo.dataPoint)
            .copy(modified = ModificationMeta(timeProvider.now(), baseComponentPath + deletionComponent))

        val integrityMode = IntegrityMode
            .of(clientDataPointInfo.dataPoint.integrity.mode)

        val dataPointDto = dataPointSerializer.encode(
            dataPoint,
            IntegrityContext.createFor(integrityMode ?: IntegrityMode.OFF)
        )

        return clientDataPointInfo.copy(
            state = ClientDataPointState.CLIENT_DELETED,
            dataPoint = dataPointDto
        )
    }

    /**
     * All or nothing: if any id has no stored row, DataPointNotExistingException listing the
     * missing ids is thrown inside the lock before any row is changed.
     */
    override suspend fun deleteById(
        deletionComponent: ComponentPath,
        dataPointIds: Iterable<DataPointId>
    ) {
        runCatching {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val dataPointInfos = clientDataPointDao.getDataPointInfosFromIds(dataPointIds)

                // Detects missing ids by count. For example, with three ids and two rows found,
                // the sizes differ and the filter yields the third id.
                if (dataPointInfos.size != dataPointIds.count()) {
                    val existingDataPoints = dataPointInfos.map { it.dataPoint.id }
                    val notExistingDataPoints = dataPointIds.filter { it !in existingDataPoints.toSet() }
                    throw DataPointNotExistingException(notExistingDataPoints)
                }

                deleteDataPointsInternal(dataPointInfos, deletionComponent)
            }
            // Sync is scheduled only after the lock is released and only when the deletion
            // succeeded.
            lorneLin.scheduleBestEffortSync()
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * Stored points whose source matches are marked deleted. For each requested source with no
     * stored point, a new DeletedData point with a fresh id is created and stored as
     * CLIENT_DELETED, so the deletion is still recorded. Both steps run under one WRITE lock.
     */
    override suspend fun deleteBySource(
        deletionComponent: ComponentPath,
        dataPointSourceReferences: Iterable<SourceReference>
    ) {
        runCatching {
            val insertedDataPoints = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val dataPointInfos =
                    clientDataPointDao.getDataPointInfosFromSources(dataPointSourceReferences.map { it.toSourceReferenceDTO() })
                val markedAsDeleted = deleteDataPointsInternal(dataPointInfos, deletionComponent)
                // Matches by comparing each requested SourceReference with the converted source of
                // each marked row. For example, a request for [s1, s2] where only s1 is stored
                // leaves s2, which then gets a newly created deleted point.
                val notExistingDataPointSources =
                    dataPointSourceReferences.filter { dataPointSource -> markedAsDeleted.none { dataPointSource == it.dataPoint.source?.toSourceReference() } }

                // create deleted data points for sources without a stored data point
                notExistingDataPointSources.map {
                    DeletedData.createDataPointFromSource(
                        baseComponentPath,
                        deletionComponent,
                        dataPointIdProvider.create(),
                        timeProvider.now(),
                        it
                    )
                }.also { clientDataPoints ->
                    if (clientDataPoints.isNotEmpty()) {
                        // The ids here are freshly generated, so an id collision is reported as an
                        // internal storage problem rather than a caller error.
                        try {
                            clientDataPointDao.insert(clientDataPoints.map {
                                ClientDataPointInfo(
                                    changeIndex = ChangeIndex.UNSYNCED,
                                    state = ClientDataPointState.CLIENT_DELETED,
                                    dataPoint = dataPointSerializer.encode(it)
                                )
                            })
                        } catch (e: IdConstraintViolationException) {
                            throw InternalStorageException(e)
                        }
                    }
                }
            }
            // The Inserted event covers only the newly created deleted points, because rows that
            // already existed were reported through MarkedAsDeleted. It is emitted after the lock
            // is released.
            if (insertedDataPoints.isNotEmpty()) {
                dawnEventEmitter.emit(DawnEvent.Core.Inserted(insertedDataPoints.map {
                    DawnEvent.AppliedChange.Insert(
                        DawnEvent.AppliedChange.BasicChange(
                            dataPointSerializer.encode(
                                it
                            )
                        )
                    )
                }))
            }
            lorneLin.scheduleBestEffortSync()
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * Each new point is built outside the lock with its own generated id and its own now()
     * reading. It is stored as DIRTY with ChangeIndex.UNSYNCED. The returned ids follow the input
     * order.
     */
    override suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId> {
        return runCatching {
            val clientDataPointInfoToInsert = newDataPoints.map { newDataPoint ->
                ClientDataPointInfo(
                    changeIndex = ChangeIndex.UNSYNCED,
                    state = ClientDataPointState.DIRTY,
                    dataPoint = dataPointSerializer.encode(
                        newDataPoint.createDataPointFromNew(
                            dataPointIdProvider.create(),
                            timeProvider.now(),
                            baseComponentPath
                        )
                    )
                )
            }
            // The lock covers only the dao insert. The prepared list itself is returned as the
            // inserted result, so the event and the returned ids come from the encoded DTOs.
            val clientDataPointInfoInserted = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                try {
                    clientDataPointDao.insert(clientDataPointInfoToInsert)
                } catch (e: IdConstraintViolationException) {
                    throw InternalStorageException(e)
                }
                clientDataPointInfoToInsert
            }
            dawnEventEmitter.emit(DawnEvent.Core.Inserted(clientDataPointInfoInserted.map {
                DawnEvent.AppliedChange.Insert(
                    DawnEvent.AppliedChange.BasicChange(
                        it.dataPoint
                    )
                )
            }))
            lorneLin.scheduleBestEffortSync()
            clientDataPointInfoInserted.map { it.dataPoint.id }
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * Every emission from observers for this range and these types triggers a fresh query.
     * mapLatest cancels a query still running when a newer signal arrives. The result flow is then
     * passed through observeCompleteness with this instance and the observed range.
     */
    override fun observe(
        dataTypes: List<KClass<out DataPointValue>>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
        requireIntegrityVerification: Boolean
    ): Flow<QueryResult<DataPointValue>> =
        observers.observe(observedTimeRange, dataTypes)
            .mapLatest {
                query(
                    dataTypes,
                    observedTimeRange,
                    timeRangeFilter,
                    sourceFilter,
                    order,
                    limit,
                    requireIntegrityVerification
                )
            }
            .observeCompleteness(completenessRequirement, this, observedTimeRange)

    /**
     * Each signal for the id rereads its row under the READ lock and maps it without integrity
     * verification. It yields null when the row no longer exists.
     */
    override fun observe(id: DataPointId): Flow<QueryItem<DataPointValue>?> {
        return runCatching {
            observers.observe(id)
                .mapLatest {
                    persistenceMutex(PersistenceMutexAccessMode.READ) {
                        val dataPointInfo = clientDataPointDao.getDataPointInfo(id)
                        if (dataPointInfo != null) {
                            mapClientDataPointInfoToQueryItem<DataPointValue>(dataPointInfo, false)
                        } else {
                            null
                        }
                    }
                }
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * The pager receives this instance for queries and latestDataPointBeforeTimeRange as a
     * function reference for finding earlier data.
     */
    override suspend fun paging(configuration: DawnPagerConfiguration): DawnPager {
        return DawnPagerImplementation(
            configuration,
            this,
            timeProvider,
            ::latestDataPointBeforeTimeRange
        )
    }

    /**
     * Reads one data type's rows changed after both the given timestamp and the given change
     * index. The rows are mapped sequentially without verification. The result also carries the
     * highest change index and the latest modification timestamp among those rows, both null when
     * no row matched.
     */
    override suspend fun <T : DataPointValue> queryModifiedSince(
        dataType: KClass<T>,
        modifiedSince: Timestamp,
        changeIndexGreaterThan: ChangeIndex,
        sourceFilter: SourceFilter
    ): ModifiedDataPointsResult<T> {
        return runCatching {
            val dataTypeCode = registry.codeForDataType(dataType)
            dawnEventEmitter.emit(DawnEvent.Core.QueryModifiedSince(dataTypeCode))
            persistenceMutex(PersistenceMutexAccessMode.READ) {
                val clientDataPointInfos = clientDataPointDao.queryModifiedSince(
                    dataTypeCode,
                    modifiedSince.epochMilli,
                    changeIndexGreaterThan.value,
                    sourceFilter
                )
                val dataPoints = clientDataPointInfos.map {
                    mapClientDataPointInfoToQueryItem<T>(it, false)
                }
                ModifiedDataPointsResult(
                    dataPoints,
                    clientDataPointInfos.maxOfOrNull { it.changeIndex },
                    clientDataPointInfos.maxOfOrNull { it.dataPoint.modified.at.timestamp }
                ).also {
                    dawnEventEmitter.emit(DawnEvent.Core.QueriedModifiedSince(dataPoints.size))
                }
            }
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when no conflict record exists for the id.
     * The resolution is based on the backend's change index when a backend side exists, otherwise
     * on the client's basedOnChangeIndex.
     */
    override suspend fun resolveConflict(resolution: ManualConflictResolution) {
        runCatching {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                requireNotNull(clientDataPointDao.getConflict(resolution.dataPointId)) {
                    "DAWN persistence inconsistency - expected conflict is not available in persistence."
                }.let {
                    manualConflictResolver.resolveConflict(
                        baseComponentPath,
                        resolution,
                        it,
                        it.backend?.changeIndex ?: it.client.basedOnChangeIndex
                    )
                }
            }
            lorneLin.scheduleBestEffortSync()
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * The whole update runs inside DataPointUpdateApplier under the WRITE lock. This method itself
     * emits only the failure event and does not call scheduleBestEffortSync.
     */
    override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>) {
        runCatching {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                DataPointUpdateApplier(this).applyUpdates(dataPointUpdates)
            }
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }

    /**
     * Points are built outside the lock, each with a generated id and now(). The dao upserts them
     * as DIRTY, UNSYNCED rows with automatic resolution set to LOCAL origin and the source-based
     * resolver. The returned ids are the generated ones, in input order.
     */
    override suspend fun upsert(upsertDataPoints: Iterable<UpsertDataPoint<out DataPointValue>>): List<DataPointId> {
        return runCatching {
            val dataPoints = upsertDataPoints.map {
                it.createDataPointFromUpsert(
                    dataPointIdProvider.create(),
                    timeProvider.now(),
                    baseComponentPath
                )
            }

            // Filled by the resolver callback while dao.upsert runs under the lock. It is read
            // after the lock is released to attach events to upserted points.
            val conflictAutoResolvedEvents = mutableListOf<DawnEvent.AppliedChange.ConflictAutoResolved>()

            val upserted = persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                try {
                    clientDataPointDao.upsert(
                        dataPoints.map {
                            ClientDataPointInfo(
                                changeIndex = ChangeIndex.UNSYNCED,
                                state = ClientDataPointState.DIRTY,
                                dataPoint = dataPointSerializer.encode(it)
                            )
                        },
                        AutomaticConflictResolutionConfiguration(
                            ConflictOrigin.LOCAL,
                            null,
                            sourceBasedAutomaticConflictResolver,
                            { conflictAutoResolvedEvents.add(it as DawnEvent.AppliedChange.ConflictAutoResolved) }
                        )
                    )
                } catch (e: IdConstraintViolationException) {
                    throw InternalStorageException(e)
                } catch (e: SourceConstraintViolationException) {
                    // A source clash is reported as DataPointSourceDuplicatedException whose
                    // message lists the sources of every point in the request, not only the
                    // clashing one.
                    throw DataPointSourceDuplicatedException(dataPoints.map { it.source }.toString(), e)
                }
                dataPoints
            }

            // Each upserted point gets at most one auto-resolution event: the first whose
            // conflictingDataPointId equals the point's id, or null when none matches.
            dawnEventEmitter.emit(DawnEvent.Core.Upserted(upserted.map { dataPoint ->
                val applied = DawnEvent.AppliedChange.BasicChange(dataPointSerializer.encode(dataPoint))
                DawnEvent.AppliedChange.Upsert(
                    applied,
                    conflictAutoResolvedEvents.firstOrNull { it.conflictingDataPointId == dataPoint.id })
            }))
            lorneLin.scheduleBestEffortSync()
            upserted.map { it.id }
        }.getOrElse { throwable ->
            if (throwable !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Core.Failure(throwable))
            }
            throw throwable
        }
    }
}
