/*
 * Stores and reads client data points and their conflicts in SQLite through a DataPointDao. Domain
 * objects are converted with toRoom on the way in and fromRoom on the way out; data points use the
 * shared json and cache, while conflicts use json only. Most methods first require the persistence
 * mutex to be held, in READ mode for lookups and WRITE mode for changes. Bulk insert and upsert
 * write first and only inspect the data after SQLite rejects the batch. Insert then throws the
 * most specific duplicate exception it can find. Upsert turns clashes with stored rows into
 * conflicts and hands them to automatic conflict resolution inside a transaction.
 */
package com.meldalio.dawn.persistence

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
 * Implements ClientDataPointDao on top of the Room-style dataPointDao; json defaults to
 * dawnDefaultJson, and cache is passed only to data point conversions, never to conflict
 * conversions.
 */
@InternalDawnApi
class ClientDataPointDaoSqlite(
    private val persistenceMutex: PersistenceMutex,
    private val dataPointDao: DataPointDao,
    private val json: Json = dawnDefaultJson,
    private val cache: DawnPerformanceCache,
) : ClientDataPointDao {

    /**
     * Key selectors passed by function reference to findDuplicatesBy when checking incoming
     * batches.
     */
    private companion object {
        private fun extractId(info: ClientDataPointInfo): DataPointId {
            return info.dataPoint.id
        }

        /**
         * Can return null; checkIncomingForDuplicatesBySource filters out sourceless points first,
         * so null never becomes a grouping key.
         */
        private fun extractSource(info: ClientDataPointInfo): SourceReferenceDTO? {
            return info.dataPoint.source
        }
    }

    /**
     * Built with this DAO as its target, and run by upsert inside a transaction to resolve
     * conflicts with stored rows.
     */
    internal val applyAutomaticConflictResolutionWithDao =
        ApplyAutomaticConflictResolutionWithDaoUseCase(this)

    /**
     * Throws when two incoming items share an id; for ids [a, b, a] the reported set is {a}.
     */
    private fun checkIncomingForDuplicatesById(
        dataPointInfos: Iterable<ClientDataPointInfo>
    ) {
        val incomingIdDuplicates = findDuplicatesBy(dataPointInfos, ::extractId)

        if (incomingIdDuplicates.isNotEmpty()) {
            throw IdConstraintViolationException(
                "Duplicate id in the incoming dataset: $incomingIdDuplicates"
            )
        }
    }

    /**
     * Only points that have a source take part, so any number of sourceless points never count as
     * duplicates of each other.
     */
    private fun checkIncomingForDuplicatesBySource(
        dataPointInfos: Iterable<ClientDataPointInfo>
    ) {
        val incomingWithSource = dataPointInfos.filter { it.dataPoint.source != null }
        val incomingSourceDuplicates = findDuplicatesBy(incomingWithSource, ::extractSource)

        if (incomingSourceDuplicates.isNotEmpty()) {
            throw SourceConstraintViolationException(
                "Duplicate source in the incoming dataset: $incomingSourceDuplicates"
            )
        }
    }

    /**
     * Looks up all incoming ids in one query; any stored row with one of those ids counts, and the
     * message lists the ids found.
     */
    private suspend fun checkPersistedForDuplicatesById(
        dataPointInfos: Iterable<ClientDataPointInfo>
    ) {
        val persistedIdDuplicates = dataPointDao.queryDataPointsById(
            dataPointInfos.map { it.dataPoint.id.value }
        )

        if (persistedIdDuplicates.isNotEmpty()) {
            val duplicatedIds = persistedIdDuplicates.map { it.id }

            throw IdConstraintViolationException(
                "Attempt to insert data with already persisted ids: $duplicatedIds"
            )
        }
    }

    /**
     * Issues one query per incoming point that has a source, and reports the sources of the stored
     * rows that matched.
     */
    private suspend fun checkPersistedForDuplicatesBySource(
        dataPointInfos: Iterable<ClientDataPointInfo>
    ) {
        val persistedSourceDuplicates = dataPointInfos.mapNotNull { dataPointInfo ->
            dataPointInfo.dataPoint.source?.let { source ->
                dataPointDao.queryDataPointBySource(
                    type = source.type,
                    instance = source.instance,
                    reference = source.reference,
                )
            }
        }

        if (persistedSourceDuplicates.isNotEmpty()) {
            val duplicatedIds = persistedSourceDuplicates.map { it.source }

            throw SourceConstraintViolationException(
                "Attempt to insert data with already persisted source: $duplicatedIds"
            )
        }
    }

    /**
     * Counts items per selector key and keeps keys seen more than once; for keys [x, y, x, z, x]
     * the counts are x=3, y=1, z=1, giving {x}. Empty input gives an empty set.
     */
    private fun <T, U> findDuplicatesBy(
        items: Iterable<T>,
        selector: (T) -> U,
    ): Set<U> {
        return items
            .groupingBy(selector)
            .eachCount()
            .filter { it.value > 1 }
            .keys
    }

    /**
     * Yields at most one conflict per incoming item, and the id match wins over the source match.
     * Items matching no stored row by id or source are left out.
     */
    private suspend fun getDuplicationConflictsWithPersistence(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): List<Conflict> {
        return dataPointInfos.mapNotNull { dataPointInfo ->
            this.getIdDuplicateConflictOrNull(dataPointInfo, conflictResolutionConfiguration)
                ?: this.getSourceDuplicateConflictOrNull(dataPointInfo, conflictResolutionConfiguration)
        }
    }

    /**
     * Looks up a persisted data point with the same [DataPointId] as [incoming].
     *
     * @return A [Conflict] holding [incoming], the persisted data point and its persisted
     * conflict info (if any), or `null` when no data point with that id is persisted.
     */
    private suspend fun getIdDuplicateConflictOrNull(
        incoming: ClientDataPointInfo,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): Conflict? {
        val duplicateEntityOrNull = dataPointDao.queryDataPointById(incoming.dataPoint.id.value) ?: return null
        val duplicateDataOrNull = fromRoom(duplicateEntityOrNull, json, cache)
        // The conflict lookup uses the stored row's id, which here equals the incoming id.
        val conflictEntityOrNull = dataPointDao.queryConflictById(duplicateEntityOrNull.id)
        val conflictDataOrNull = conflictEntityOrNull?.let { fromRoom(it, json) }

        return Conflict(
            incoming,
            duplicateDataOrNull,
            conflictDataOrNull,
            conflictResolutionConfiguration.conflictOrigin
        )
    }

    /**
     * Looks up a persisted data point with the same [SourceReferenceDTO] as [incoming].
     *
     * @return A [Conflict] holding [incoming], the persisted data point and its persisted
     * conflict info (if any), or `null` when [incoming] has no source or no data point with
     * that source is persisted.
     */
    private suspend fun getSourceDuplicateConflictOrNull(
        incoming: ClientDataPointInfo,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ): Conflict? {
        val source = incoming.dataPoint.source ?: return null

        val duplicateEntityOrNull =
            dataPointDao.queryDataPointBySource(source.type, source.instance, source.reference)
                ?: return null
        val duplicateDataOrNull = fromRoom(duplicateEntityOrNull, json, cache)
        // The stored row was matched by source, so its id, which drives the conflict lookup, can
        // differ from the incoming id.
        val conflictEntityOrNull = dataPointDao.queryConflictById(duplicateEntityOrNull.id)
        val conflictDataOrNull = conflictEntityOrNull?.let { fromRoom(it, json) }

        return Conflict(
            incoming,
            duplicateDataOrNull,
            conflictDataOrNull,
            conflictResolutionConfiguration.conflictOrigin
        )
    }

    /**
     * All-or-nothing. The method deletes only if every requested id is stored; otherwise it
     * deletes nothing. Repeated ids collapse in the set comparison. For ids [1, 2, 3] with {1, 3}
     * stored, it throws listing [2].
     */
    override suspend fun delete(ids: List<DataPointId>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val java = ids.map { it.value }
        val kotlin = dataPointDao.queryIds(java).toSet()
        if (kotlin == java.toSet()) {
            dataPointDao.deleteDataPoints(java)
        } else {
            throw DataPointNotExistingException(
                ids.minus(kotlin.map { DataPointId(it) }.toSet())
            )
        }
    }

    /**
     * Relies on the row count the DAO returns; 0 means no row had this id.
     */
    override suspend fun delete(id: DataPointId) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val changes = dataPointDao.deleteDataPoint(id.value)
        if (changes == 0) {
            throw DataPointNotExistingException(listOf(id))
        }
    }

    /**
     * Returned as a set, so equal converted conflicts appear once.
     */
    override suspend fun getAllConflicts() =
        dataPointDao.getAllConflictsInternal().map { fromRoom(it, json) }.toSet()

    override suspend fun getAllDataPoints() =
        dataPointDao.getAllDataPoints().map { fromRoom(it, json, cache) }.toSet()

    /**
     * Conflicts are converted without the cache.
     */
    override suspend fun getConflict(id: DataPointId): ClientDataPointConflictInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryConflictById(id.value)?.let { fromRoom(it, json) }
    }

    override suspend fun getDataPointInfo(source: SourceReferenceDTO): ClientDataPointInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointBySource(
            type = source.type,
            instance = source.instance,
            reference = source.reference,
        )
            ?.let {
                fromRoom(it, json, cache)
            }
    }

    override suspend fun getDataPointInfo(id: DataPointId): ClientDataPointInfo? {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointById(id.value)?.let { fromRoom(it, json, cache) }
    }

    /**
     * Ids with no stored row are simply absent, so the list can be shorter than ids.
     */
    override suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointsById(ids.map { it.value })
            .map { fromRoom(it, json, cache) }
    }

    /**
     * The whole collection of references goes to the DAO in one query, and unmatched references
     * are just absent from the result.
     */
    override suspend fun getDataPointInfosFromSources(sourceReferences: Iterable<SourceReferenceDTO>): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDataPointsBySource(
            sourceReferences
        ).map { fromRoom(it, json, cache) }
    }

    /**
     * Writes the whole batch first and pays for the duplicate checks only when SQLite reports a
     * constraint failure.
     */
    override suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            dataPointDao.insertDataPoints(dataPointInfos.map { toRoom(it, json) })
        } catch (exception: SQLiteConstraintException) {
            // Check incoming duplicates. Pick out duplicate ids.
            checkIncomingForDuplicatesById(dataPointInfos)

            // Pick out duplicates in sources.
            checkIncomingForDuplicatesBySource(dataPointInfos)

            // Check persisted duplicates for id.
            checkPersistedForDuplicatesById(dataPointInfos)

            // Check persisted duplicates for source.
            checkPersistedForDuplicatesBySource(dataPointInfos)

            // Reached only when none of the four checks threw, so the constraint failure has some
            // other cause; the original exception is kept as the cause.
            throw InternalStorageException(
                "during insert; sources attempted to add: " + dataPointInfos.map {
                    it.dataPoint.source
                },
                exception
            )
        }
    }

    /**
     * Finds the latest stored point whose start is before timeRange.start, after excluding the
     * given type codes. It returns only that point's start time, or null when no point matches.
     */
    override suspend fun latestDataPointBeforeTimeRange(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange
    ): ZonedTimeDTO? {
        return dataPointDao.queryLatestDataPointByCodeWhereDataPointStartIsBeforeQueryTimeRange(
            queryTimeRangeStartInUtcDatabaseFormat = timeRange.start.value,
            excludedDataTypeCodes = excludedDataTypeCodes.map { it.value },
            excludeClientDeleted = excludeClientDeleted,
        )?.let {
            fromRoom(it, json, cache)
        }?.dataPoint?.start
    }

    /**
     * Returns the DAO's Flow directly; no mutex check happens here.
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
        limit: Int?,
    ): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)

        // The DAO builds one query from all filters, the order and the limit, and its row order is
        // kept.
        val projections = ArrayDeque(
            dataPointDao.queryDataPointsByCode(
                buildQueryDataPointsByCode(
                    timeRange,
                    timeRangeFilter,
                    excludedDataTypeCodes,
                    excludeClientDeleted,
                    sourceFilter,
                    limit,
                    order
                )
            )
        )
        // Presized to the row count; removing each projection as it is converted means the deque
        // no longer holds it once it has been turned into a ClientDataPointInfo.
        val result = ArrayList<ClientDataPointInfo>(projections.size)
        // Takes the projections out of the deque one by one while converting them.
        while (projections.isNotEmpty()) {
            result.add(fromRoom(projections.removeFirst(), json, cache))
        }
        return result
    }

    /**
     * States are passed by enum name, the same form update(id, ...) writes through newState.name.
     */
    override suspend fun queryDirtyOrClientDeleted(maxCount: Int): List<ClientDataPointInfo> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return dataPointDao.queryDirtyOrClientDeletedDataPoints(
            maxCount = maxCount,
            states = listOf(
                ClientDataPointState.DIRTY.name,
                ClientDataPointState.CLIENT_DELETED.name,
            ),
        ).map {
            fromRoom(it, json, cache)
        }
    }

    /**
     * The DAO does the swap in one call, given the old id and the converted new point.
     */
    override suspend fun replace(
        oldDataPointId: DataPointId,
        newDataPointInfo: ClientDataPointInfo,
    ) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        dataPointDao.replace(oldDataPointId.value, toRoom(newDataPointInfo, json))
    }

    /**
     * Clears all stored data point info through one DAO call.
     */
    override suspend fun reset() {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        dataPointDao.deleteAllDataPointInfo()
    }

    /**
     * Any constraint failure during a batch update is reported as a source duplication, with the
     * attempted sources in the message.
     */
    override suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            dataPointDao.updateDataPoints(dataPointInfos.map { toRoom(it, json) })
        } catch (exception: SQLiteConstraintException) {
            throw DataPointSourceDuplicatedException(
                "during update; sources: " + dataPointInfos.map { it.dataPoint.source },
                exception
            )
        }
    }

    /**
     * Changes only the change index and state of one row; a count of 0 means no row had this id.
     */
    override suspend fun update(
        id: DataPointId,
        newChangeIndex: Long,
        newState: ClientDataPointState,
    ) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val result = dataPointDao.updateDataPointSync(
            DataPointSyncUpdate(
                id = id.value,
                newChangeIndex = newChangeIndex,
                newState = newState.name
            )
        )
        if (result == 0) {
            throw DataPointNotExistingException(
                listOf(id)
            )
        }
    }

    /**
     * The point is stored in CONFLICT state with the client's data point and no fields. Its change
     * index is the backend's when a backend version exists, else the client's basedOnChangeIndex.
     */
    override suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)

        val backend = conflict.backend
        val updatedDataPointInfo = ClientDataPointInfo(
            changeIndex = backend?.changeIndex ?: conflict.client.basedOnChangeIndex,
            state = ClientDataPointState.CONFLICT,
            dataPoint = conflict.client.dataPoint,
            fields = null,
        )

        val conflictRoom = toRoom(conflict, json)
        val dataPointRoom = toRoom(updatedDataPointInfo, json)
        // The conflict and the point are written in one DAO call.
        dataPointDao.updateConflictAndDataPoint(
            conflict = conflictRoom,
            updatedDataPoint = dataPointRoom,
        )
    }

    /**
     * Like insert, it tries a plain batch insert first. On a constraint failure, incoming
     * duplicates still throw. Clashes with stored rows become conflicts, and automatic resolution
     * then applies them.
     */
    override suspend fun upsert(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)

        try {
            dataPointDao.insertDataPoints(dataPointInfos.map { toRoom(it, json) })
        } catch (exception: SQLiteConstraintException) {
            // Check incoming duplicates. Pick out duplicate ids.
            checkIncomingForDuplicatesById(dataPointInfos)

            // Pick out duplicates in sources.
            checkIncomingForDuplicatesBySource(dataPointInfos)

            // Check conflicts based on source and id with persistence.
            val conflictsWithPersistence =
                getDuplicationConflictsWithPersistence(
                    dataPointInfos,
                    conflictResolutionConfiguration
                )

            // No stored row matches any incoming id or source, so the failure can't be resolved as
            // a conflict.
            if (conflictsWithPersistence.isEmpty()) {
                throw InternalStorageException(
                    "during upsert; sources attempted to add: " + dataPointInfos.map { it.dataPoint.id },
                    exception
                )
            } else {
                // The resolution's DAO writes run inside one transaction.
                dataPointDao.runBlockInTransaction {
                    applyAutomaticConflictResolutionWithDao(
                        conflictResolutionConfiguration,
                        dataPointInfos,
                        conflictsWithPersistence
                    )
                }
            }
        }
    }

    /**
     * The backend change index, or null when the conflict has no backend side, goes to the DAO
     * with the conflict.
     */
    override suspend fun update(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val conflictRoom = toRoom(conflict, json)
        val newDataPointChangeIndex: Long? = conflict.backend?.changeIndex?.value
        dataPointDao.updateConflict(conflictRoom, newDataPointChangeIndex)
    }

    /**
     * Same change-index rule as update(conflict), but inserts the conflict row.
     */
    override suspend fun insert(conflict: ClientDataPointConflictInfo) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        val conflictRoom = toRoom(conflict, json)
        val newDataPointChangeIndex: Long? = conflict.backend?.changeIndex?.value
        dataPointDao.insertConflict(conflict = conflictRoom, newDataPointChangeIndex)
    }
}
