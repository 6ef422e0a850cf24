/*
 * Forwards each ClientDataPointDao call to whichever DAO the supplied function returns at the
 * moment of the call, so the proxy can be handed out before a real DAO exists and keeps working
 * after that DAO is replaced. Every override reads the clientDataPointDao getter, which calls the
 * source function again, so nothing is cached between calls. When the source returns null, the
 * call fails with IllegalStateException and never reaches a DAO. Results, suspension and
 * exceptions come unchanged from the delegate.
 */
package com.meldalio.dawn.persistence

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * The source lambda decides which DAO is live, and this class keeps no DAO reference of its own.
 */
internal class ClientDataPointDaoProxy(
    private val source: () -> ClientDataPointDao?
) : ClientDataPointDao {
    /**
     * This getter has no backing field, so each access calls source(). Two calls made one after
     * another can therefore reach different DAO instances.
     */
    private val clientDataPointDao: ClientDataPointDao
        get() = source()
            ?: error("DawnDaoHost is not set up or already torn down! Call DawnDaoHost.setUp before using this instance!")

    @Throws(DataPointNotExistingException::class)
    override suspend fun delete(ids: List<DataPointId>) =
        clientDataPointDao.delete(ids)

    @Throws(DataPointNotExistingException::class)
    override suspend fun delete(id: DataPointId) =
        clientDataPointDao.delete(id)

    override suspend fun getAllConflicts() =
        clientDataPointDao.getAllConflicts()

    override suspend fun getAllDataPoints() =
        clientDataPointDao.getAllDataPoints()

    override suspend fun getConflict(id: DataPointId) =
        clientDataPointDao.getConflict(id)

    override suspend fun getDataPointInfo(source: SourceReferenceDTO) =
        clientDataPointDao.getDataPointInfo(source)

    override suspend fun getDataPointInfo(id: DataPointId) =
        clientDataPointDao.getDataPointInfo(id)

    override suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>) =
        clientDataPointDao.getDataPointInfosFromIds(ids)

    override suspend fun getDataPointInfosFromSources(sourceReferences: Iterable<SourceReferenceDTO>) =
        clientDataPointDao.getDataPointInfosFromSources(sourceReferences)

    /**
     * Constraint violations and storage failures raised by the delegate propagate unchanged, with
     * no rollback or retry here.
     */
    @Throws(
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    override suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>) =
        clientDataPointDao.insert(dataPointInfos)

    override suspend fun latestDataPointBeforeTimeRange(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange
    ) = clientDataPointDao.latestDataPointBeforeTimeRange(
        excludedDataTypeCodes, excludeClientDeleted, timeRange
    )

    /**
     * This is the only non-suspending override, so the DAO lookup and the delegate call run
     * directly on the caller's thread.
     */
    override fun numberOfUnsynchronizedDataPoints() =
        clientDataPointDao.numberOfUnsynchronizedDataPoints()

    /**
     * Arguments are passed by position, so their order must match the delegate's parameter order.
     * A null limit is forwarded as it is.
     */
    override suspend fun query(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?
    ) = clientDataPointDao.query(
        excludedDataTypeCodes, excludeClientDeleted, timeRange, timeRangeFilter, sourceFilter, order, limit
    )

    override suspend fun queryDirtyOrClientDeleted(maxCount: Int) =
        clientDataPointDao.queryDirtyOrClientDeleted(maxCount)

    @Throws(DataPointNotExistingException::class)
    override suspend fun replace(oldDataPointId: DataPointId, newDataPointInfo: ClientDataPointInfo) =
        clientDataPointDao.replace(oldDataPointId, newDataPointInfo)

    override suspend fun reset() =
        clientDataPointDao.reset()

    @Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
    override suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>) =
        clientDataPointDao.update(dataPointInfos)

    @Throws(DataPointNotExistingException::class)
    override suspend fun update(id: DataPointId, newChangeIndex: Long, newState: ClientDataPointState) =
        clientDataPointDao.update(id, newChangeIndex, newState)

    @Throws(DataPointNotExistingException::class)
    override suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo) =
        clientDataPointDao.updateConflictAndDataPoint(conflict)

    @Throws(
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    /**
     * The conflict resolution configuration is forwarded untouched, and the proxy applies no
     * resolution of its own.
     */
    override suspend fun upsert(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    ) = clientDataPointDao.upsert(dataPointInfos, conflictResolutionConfiguration)

    /**
     * This insert overload takes a single conflict, and Kotlin picks it over the Iterable version
     * by the argument's type.
     */
    override suspend fun insert(conflict: ClientDataPointConflictInfo) =
        clientDataPointDao.insert(conflict)

    @Throws(DataPointNotExistingException::class)
    override suspend fun update(conflict: ClientDataPointConflictInfo) =
        clientDataPointDao.update(conflict)
}
