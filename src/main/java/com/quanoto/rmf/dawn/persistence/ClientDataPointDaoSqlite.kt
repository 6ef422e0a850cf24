/*
 * Stores client data points and their sync conflicts through a DAO, converting domain objects to
 * and from row form with toRoom/fromRoom using the shared Json and performance cache. Most methods
 * first call ensureLocked with READ or WRITE mode, so callers must already hold the persistence
 * mutex in that mode. Bulk insert and upsert try the insert first and only inspect the data after
 * an SQLiteConstraintException. Insert turns that failure into a specific id or source violation.
 * Upsert turns it into Conflict objects and resolves them in a DAO transaction.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DataPointDao

import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState

import android.database.sqlite.SQLiteConstraintException
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.conflictresolving.ApplyAutomaticConflictResolutionWithDaoUseCase
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.Conflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import com.quanoto.rmf.dawn.persistence.entity.fromRoom
import com.quanoto.rmf.dawn.persistence.entity.toRoom
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.dawnDefaultJson
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Implements ClientDataPointDao over the DAO. The getAllConflicts, getAllDataPoints,
 * latestDataPointBeforeTimeRange and numberOfUnsynchronizedDataPoints methods skip the
 * ensureLocked check that the other operations perform.
 */
@InternalDawnApi
internal class ClientDataPointDaoSqlite(
    private val persistenceMutex: PersistenceMutex,
    private val dataPointDao: DataPointDao,
    private val json: Json = dawnDefaultJson,
    private val cache: DawnPerformanceCache,
) : ClientDataPointDao {

    /**
     * Conflict-resolution use case bound to this DAO instance, exposed for internal callers.
     */
    internal val applyAutomaticConflictResolutionWithDao = ApplyAutomaticConflictResolutionWithDaoUseCase(this)

    /**
     * Rejects a batch that repeats an id. The message lists each repeated id once, e.g. ids [a, b,
     * a] give {a}.
     */
    private fun checkIncomingForDuplicatesById(dataPointInfos: Iterable<ClientDataPointInfo>) {
        dataPointInfos
            .findDuplicatesBy { it.dataPoint.id }
            .let {
                if (it.isNotEmpty()) {
                    throw IdConstraintViolationException("Duplicate id in the incoming dataset: $it")
                }
            }
    }

    /**
     * Sourceless points are filtered out first, so any number of points without a source never
     * count as duplicates of each other.
     */
    private fun checkIncomingForDuplicatesBySource(dataPointInfos: Iterable<ClientDataPointInfo>) {
        dataPointInfos
            .filter { it.dataPoint.source != null }
            .findDuplicatesBy { it.dataPoint.source }
            .let {
                if (it.isNotEmpty()) {
                    throw SourceConstraintViolationException("Duplicate source in the incoming dataset: $it")
                }
            }
    }

    /**
     * Looks up all incoming ids in one query; any returned row means that id is already stored.
     */
    private suspend fun checkPersistedForDuplicatesById(dataPointInfos: Iterable<ClientDataPointInfo>) {
        dataPointDao.queryDataPointsById(dataPointInfos.map { it.dataPoint.id.value })
            .let { reverseDtos ->
                if (reverseDtos.isNotEmpty()) {
                    throw IdConstraintViolationException("Attempt to insert data with already persisted ids: ${reverseDtos.map { it.id }}")
                }
            }
    }

    /**
     * Runs one source query per incoming point with a non-null source. It collects every hit
     * before throwing, so the message names all conflicting persisted sources, not just the first.
     */
    private suspend fun checkPersistedForDuplicatesBySource(dataPointInfos: Iterable<ClientDataPointInfo>) {
        val conflictingDataPoints: MutableList<DataPointInfo> = mutableListOf()
        dataPointInfos.forEach {
            val source = it.dataPoint.source
            if (source != null) {
                dataPointDao.queryDataPointBySource(source.type, source.instance, source.reference)?.let { dto ->
                    conflictingDataPoints.add(dto)
                }
            }
        }
        if (conflictingDataPoints.isNotEmpty()) {
            throw SourceConstraintViolationException(
                "Attempt to insert data with already persisted source: ${conflictingDataPoints.map { it.source }}"
            )
        }
    }

    /**
     * Counts elements per key and keeps keys seen more than once, e.g. [x, y, x, x] counts x=3,
     * y=1 and yields {x}. Empty input yields an empty set.
     */
    private fun <T, U> Iterable<T>.findDuplicatesBy(selector: (T) -> U): Set<U> =
        this.groupingBy(selector).eachCount().filter { it.value > 1 }.keys

    /**
     * Null when no row has this id. Otherwise pairs the incoming point with the stored one, any
     * conflict already stored for that id, and the configured conflict origin.
     */
    private suspend fun ClientDataPointInfo.getIdDuplicateConflictOrNull(
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): Conflict? {
        return dataPointDao.queryDataPointById(this.dataPoint.id.value)?.let {
            Conflict(
                this,
                it.fromRoom(json, cache),
                dataPointDao.queryConflictById(it.id)?.fromRoom(json),
                conflictResolutionConfiguration.conflictOrigin
            )
        }
    }

    /**
     * Null when the incoming point has no source or no stored row has that source. The
     * existing-conflict lookup uses the stored row's id, which can differ from the incoming id.
     */
    private suspend fun ClientDataPointInfo.getSourceDuplicateConflictOrNull(
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): Conflict? {
        return this.dataPoint.source?.let {
            dataPointDao.queryDataPointBySource(it.type, it.instance, it.reference)
        }?.let {
            Conflict(
                this,
                it.fromRoom(json, cache),
                dataPointDao.queryConflictById(it.id)?.fromRoom(json),
                conflictResolutionConfiguration.conflictOrigin
            )
        }
    }

    /**
     * Builds at most one Conflict per incoming point, so the result can be shorter than the input.
     */
    private suspend fun getDuplicationConflictsWithPersistence(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): List<Conflict> {
        // An id match takes precedence; the source lookup only runs when no row shares the id, and
        // points matching neither are dropped.
        return dataPointInfos.mapNotNull {
            it.getIdDuplicateConflictOrNull(conflictResolutionConfiguration)
                ?: it.getSourceDuplicateConflictOrNull(conflictResolutionConfiguration)
        }
    }

    /**
     * Deletes all given ids or none.
     */
    override suspend fun delete(ids: List<DataPointId>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val idValues = ids.map { it.value }
        // queryIds returns which of the requested ids exist. Comparing as sets ignores order and
        // repeats, so [1, 1] passes when 1 exists.
        val duplicateDtos = dataPointDao.queryIds(idValues).toSet()
        // Example: request [1, 2, 3] with {1, 3} stored throws with [2] and deletes nothing.
        if (duplicateDtos != idValues.toSet()) {
            throw DataPointNotExistingException(ids - duplicateDtos.map { DataPointId(it) }.toSet())
        } else {
            dataPointDao.deleteDataPoints(idValues)
        }
    }

    /**
     * The DAO returns the number of deleted rows; 0 means the id was not stored.
     */
    override suspend fun delete(id: DataPointId) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        if (dataPointDao.deleteDataPoint(id = id.value) == 0) {
            throw DataPointNotExistingException(listOf(id))
        }
    }

    /**
     * Collected into a set, so equal converted entries collapse into one.
     */
    override suspend fun getAllConflicts(): Set<ClientDataPointConflictInfo> =
        dataPointDao.getAllConflictsInternal().map { it.fromRoom(json) }.toSet()

    override suspend fun getAllDataPoints(): Set<ClientDataPointInfo> =
        dataPointDao.getAllDataPoints().map { it.fromRoom(json, cache) }.toSet()

    override suspend fun getConflict(id: DataPointId): ClientDataPointConflictInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryConflictById(id.value)?.fromRoom(json)
    }

    /**
     * Null when no stored point has exactly this source type, instance and reference.
     */
    override suspend fun getDataPointInfo(source: SourceReferenceDTO): ClientDataPointInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointBySource(
            sourceType = source.type,
            instance = source.instance,
            reference = source.reference,
        )?.fromRoom(json, cache)
    }

    override suspend fun getDataPointInfo(id: DataPointId): ClientDataPointInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointById(id.value)?.fromRoom(json, cache)
    }

    /**
     * No check is made that every id was found.
     */
    override suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointsById(ids.map { it.value }).map { it.fromRoom(json, cache) }
    }

    override suspend fun getDataPointInfosFromSources(sourceReferences: Iterable<SourceReferenceDTO>): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointsBySource(sourceReferences).map { it.fromRoom(json, cache) }
    }

    /**
     * Bulk insert; on a constraint failure, the checks below find the cause so it can be reported
     * precisely.
     */
    override suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            dataPointDao.insertDataPoints(dataPointInfos.map { it.toRoom(json) })
        } catch (exception: SQLiteConstraintException) {
            // Check order: incoming ids, incoming sources, stored ids, stored sources. The first
            // check that finds a clash throws its own exception, so the later checks do not run.
            checkIncomingForDuplicatesById(dataPointInfos)
            checkIncomingForDuplicatesBySource(dataPointInfos)
            checkPersistedForDuplicatesById(dataPointInfos)
            checkPersistedForDuplicatesBySource(dataPointInfos)
            // Reached when no duplicate explains the failure. It wraps the original exception and
            // lists the attempted sources.
            throw InternalStorageException(
                "during insert; sources attempted to add: ${dataPointInfos.map { it.dataPoint.source }}",
                exception
            )
        }
    }

    override suspend fun latestDataPointBeforeTimeRange(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange
    ): ZonedTimeDTO? {
        // Only the start of the time range is used, as epoch milliseconds. The result is the found
        // point's start time, or null when there is none.
        return dataPointDao.queryLatestDataPointByCodeWhereDataPointStartIsBeforeQueryTimeRange(
            timeRange.start.epochMilli,
            excludedDataTypeCodes.map(EncodedTypeCode::value),
            excludeClientDeleted
        )?.fromRoom(json, cache)?.dataPoint?.start
    }

    /**
     * Returns the DAO's Flow directly; this non-suspending method does no lock check.
     */
    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> {
        return dataPointDao.numberOfAllUnsynchronizedDataPointInfo()
    }

    override suspend fun query(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?
    ): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        // Filtering, ordering and limit are all pushed into the one query built by
        // buildQueryDataPointsByCode.
        val projections = ArrayDeque(
            dataPointDao.queryDataPointsByCode(
                buildQueryDataPointsByCode(
                    timeRange = timeRange,
                    timeRangeFilter = timeRangeFilter,
                    excludedTypeCodes = excludedDataTypeCodes,
                    excludeClientDeleted = excludeClientDeleted,
                    sourceFilter = sourceFilter,
                    limit = limit,
                    order = order
                )
            )
        )
        // Converts the projections while taking them off the queue
        val dataPointInfos = ArrayList<ClientDataPointInfo>(projections.size)
        // Once converted, a row is no longer held by the deque, and the result list is presized to
        // the row count.
        while (projections.isNotEmpty()) {
            dataPointInfos.add(projections.removeFirst().fromRoom(json, cache))
        }
        return dataPointInfos
    }

    override suspend fun queryDirtyOrClientDeleted(maxCount: Int): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        // These strings match how update stores states, via ClientDataPointState.name. At most
        // maxCount rows come back.
        return dataPointDao.queryDirtyOrClientDeletedDataPoints(
            maxCount,
            listOf("DIRTY", "CLIENT_DELETED")
        ).map { it.fromRoom(json, cache) }
    }

    override suspend fun queryModifiedSince(
        dataTypeCode: EncodedTypeCode,
        modifiedSince: Long,
        changeIndexGreaterThan: Long,
        sourceFilter: SourceFilter
    ): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        // Same conversion pattern as query, with the SQL built by buildQueryModifiedSince.
        val projections = ArrayDeque(
            dataPointDao.queryDataPointsByCode(
                buildQueryModifiedSince(
                    dataTypeCode = dataTypeCode,
                    modifiedSince = modifiedSince,
                    changeIndexGreaterThan = changeIndexGreaterThan,
                    sourceFilter = sourceFilter
                )
            )
        )
        // Converts the projections while taking them off the queue
        val dataPointInfos = ArrayList<ClientDataPointInfo>(projections.size)
        while (projections.isNotEmpty()) {
            dataPointInfos.add(projections.removeFirst().fromRoom(json, cache))
        }
        return dataPointInfos
    }

    /**
     * The new point is converted before the DAO call, so a conversion failure leaves the stored
     * data untouched.
     */
    override suspend fun replace(oldDataPointId: DataPointId, newDataPointInfo: ClientDataPointInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val newDataPoint = newDataPointInfo.toRoom(json)
        dataPointDao.replace(oldDataPointId.value, newDataPoint)
    }

    override suspend fun reset() {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        dataPointDao.deleteAllDataPointInfo()
    }

    /**
     * Any constraint failure is reported as a source duplication; the data is not inspected to
     * confirm which constraint failed.
     */
    override suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            dataPointDao.updateDataPoints(dataPointInfos.map { it.toRoom(json) })
        } catch (exception: SQLiteConstraintException) {
            throw DataPointSourceDuplicatedException(
                "during update; sources: ${dataPointInfos.map { it.dataPoint.source }}",
                exception
            )
        }
    }

    /**
     * Changes only the sync fields: change index and state, stored by enum name. Zero updated rows
     * means the id is not stored.
     */
    override suspend fun update(id: DataPointId, newChangeIndex: Long, newState: ClientDataPointState) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val dtoToUpdate = DataPointSyncUpdate(
            id = id.value,
            changeIndex = newChangeIndex,
            state = newState.name,
        )
        if (dataPointDao.updateDataPointSync(dtoToUpdate) == 0) {
            throw DataPointNotExistingException(listOf(id))
        }
    }

    override suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        // The client point is stored in CONFLICT state. Its change index comes from the backend
        // version when present, else from the client's basedOnChangeIndex. Example: a backend
        // change index of 7 is stored as 7.
        ClientDataPointInfo(
            conflict.backend?.changeIndex ?: conflict.client.basedOnChangeIndex,
            ClientDataPointState.CONFLICT,
            conflict.client.dataPoint
        ).let {
            dataPointDao.updateConflictAndDataPoint(
                conflict = conflict.toRoom(json),
                dataPointInfo = it.toRoom(json)
            )
        }
    }

    /**
     * Inserts new points; points that clash with stored ones by id or source become conflicts and
     * are resolved.
     */
    override suspend fun upsert(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            // Bulk insert is tried first; nothing after this runs when it succeeds.
            dataPointDao.insertDataPoints(dataPointInfos.map { it.toRoom(json) })
        } catch (exception: SQLiteConstraintException) {
            // Duplicates inside the incoming batch are rejected outright; only clashes with stored
            // rows are resolved.
            checkIncomingForDuplicatesById(dataPointInfos)
            checkIncomingForDuplicatesBySource(dataPointInfos)

            val persistenceConflitcs =
                getDuplicationConflictsWithPersistence(dataPointInfos, conflictResolutionConfiguration)

            // No clash with stored rows means the constraint failure has another cause, so the
            // original exception is wrapped with the attempted ids.
            if (persistenceConflitcs.isEmpty()) {
                throw InternalStorageException(
                    "during upsert; sources attempted to add: ${dataPointInfos.map { it.dataPoint.id }}",
                    exception
                )
            } else {
                // Resolution of every found conflict runs inside one DAO transaction block.
                dataPointDao.runBlockInTransaction {
                    upsertConflictsResolved(
                        conflictResolutionConfiguration,
                        dataPointInfos,
                        persistenceConflitcs
                    )
                }
            }
        }
    }

    /**
     * The backend change index is passed separately and is null when the conflict has no backend
     * version.
     */
    override suspend fun update(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        dataPointDao.updateConflict(
            conflict = conflict.toRoom(json),
            backendChangeIndex = conflict.backend?.changeIndex?.value
        )
    }

    /**
     * Same arguments as the conflict update, stored as a new conflict row.
     */
    override suspend fun insert(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        dataPointDao.insertConflict(
            conflict = conflict.toRoom(json),
            backendChangeIndex = conflict.backend?.changeIndex?.value
        )
    }
}
