/*
 * Declares the storage operations for client-side data points and their recorded sync conflicts,
 * covering lookup by id or source reference, time-range queries, sync bookkeeping and removal.
 * Single-id and batch variants sit side by side. The batch insert, upsert and update carry the
 * constraint and storage failures, and the single-item extensions delegate to them. @Throws lists
 * these exceptions in the JVM signatures so that Java callers see them as checked, because Kotlin
 * itself has no checked exceptions.
 */
package com.meldalio.dawn.persistence

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow

@InternalDawnApi
public interface ClientDataPointDao {
    public suspend fun insert(conflict: ClientDataPointConflictInfo)

    @Throws(DataPointNotExistingException::class)
    public suspend fun update(conflict: ClientDataPointConflictInfo)

    @Throws(DataPointNotExistingException::class)
    public suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo)

    public suspend fun getAllDataPoints(): Set<ClientDataPointInfo>

    public suspend fun getAllConflicts(): Set<ClientDataPointConflictInfo>

    public suspend fun getConflict(id: DataPointId): ClientDataPointConflictInfo

    public suspend fun getDataPointInfo(id: DataPointId): ClientDataPointInfo

    public suspend fun getDataPointInfo(source: SourceReferenceDTO): ClientDataPointInfo

    public suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>): List<ClientDataPointInfo>

    public suspend fun getDataPointInfosFromSources(
        sourceReferences: Iterable<SourceReferenceDTO>,
    ): List<ClientDataPointInfo>

    /**
     * Changes only the change index and state of a row addressed by id, and a missing id is
     * declared as DataPointNotExistingException.
     */
    @Throws(DataPointNotExistingException::class)
    public suspend fun update(id: DataPointId, newChangeIndex: Long, newState: ClientDataPointState)

    /**
     * This method does not suspend. It hands back a Flow of the count, which callers collect
     * rather than await.
     */
    public fun numberOfUnsynchronizedDataPoints(): Flow<Long>

    public suspend fun queryDirtyOrClientDeleted(maxCount: Int): List<ClientDataPointInfo>

    @Throws(DataPointNotExistingException::class)
    public suspend fun delete(id: DataPointId)

    @Throws(DataPointNotExistingException::class)
    public suspend fun delete(ids: List<DataPointId>)

    @Throws(DataPointNotExistingException::class)
    public suspend fun replace(
        oldDataPointId: DataPointId,
        newDataPointInfo: ClientDataPointInfo
    )

    public suspend fun latestDataPointBeforeTimeRange(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
    ): ZonedTimeDTO?

    public suspend fun query(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
    ): List<@JvmSuppressWildcards ClientDataPointInfo>

    public suspend fun reset()

    @Throws(
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class,
        InternalStorageException::class,
    )
    /**
     * The single-item insert extension wraps its argument in a list and ends up here, so both
     * declare the same three exceptions.
     */
    public suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>)

    @Throws(
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class,
        InternalStorageException::class,
    )
    /**
     * The resolution configuration travels with each call, so different batches can be upserted
     * under different settings.
     */
    public suspend fun upsert(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration,
    )

    /**
     * Unlike the single-id overloads, the batch update also declares
     * DataPointSourceDuplicatedException.
     */
    @Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
    public suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>)
}
