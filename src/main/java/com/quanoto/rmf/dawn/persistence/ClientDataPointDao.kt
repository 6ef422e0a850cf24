/*
 * Declares the suspend storage operations for locally kept data points and their sync conflicts,
 * plus a Flow that counts unsynchronized data points. Batch methods take Iterables, and the
 * single-item wrappers live in ClientDataPointDaoExtensions. @Throws puts the listed exceptions
 * into the JVM signatures, so Java callers must handle them; methods without it declare none. The
 * query methods take the same inputs as the SQL builders in BuildQueryDataPointsByCode.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState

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

/**
 * Interacts with the local data points table.
 */
@InternalDawnApi
@Suppress("TooManyFunctions")
public interface ClientDataPointDao {
    //region DataPoint Operations -------------------------------------------------------------------------------------

    @Throws(
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class,
        InternalStorageException::class,
    )
    /**
     * Declares separate exceptions for id constraint violations, source constraint violations and
     * general storage failures.
     */
    public suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>)

    /** Inserts new data point infos or updates existing data point infos. */
    @Throws(
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class,
        InternalStorageException::class,
    )
    /**
     * Unlike insert, this takes an AutomaticConflictResolutionConfiguration along with the batch;
     * the single-item upsert extension passes its configuration through unchanged.
     */
    public suspend fun upsert(
        dataPointInfos: Iterable<ClientDataPointInfo>,
        conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
    )

    /**
     * Declares a different set of exceptions from insert and upsert: a missing data point or a
     * duplicated source.
     */
    @Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
    public suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>)

    /**
     * Returns a nullable result; the overload below takes a source reference instead of an id.
     */
    public suspend fun getDataPointInfo(id: DataPointId): ClientDataPointInfo?

    public suspend fun getDataPointInfo(source: SourceReferenceDTO): ClientDataPointInfo?

    public suspend fun getAllDataPoints(): Set<ClientDataPointInfo>

    /**
     * Batch lookups return a List, while getAllDataPoints returns a Set.
     */
    public suspend fun getDataPointInfosFromSources(sourceReferences: Iterable<SourceReferenceDTO>): List<ClientDataPointInfo>

    public suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>): List<ClientDataPointInfo>

    /**
     * Returns data point from local storage which have either changes not yet synchronized or indicate that they
     * have been deleted on the client.
     */
    suspend fun queryDirtyOrClientDeleted(maxCount: Int): List<ClientDataPointInfo>

    /**
     * Queries data points which were modified after [modifiedSince] or have a change index greater than
     * [changeIndexGreaterThan].
     */
    suspend fun queryModifiedSince(
        dataTypeCode: EncodedTypeCode,
        modifiedSince: Long,
        changeIndexGreaterThan: Long,
        sourceFilter: SourceFilter,
    ): List<ClientDataPointInfo>

    /**
     * The parameters mirror buildQueryDataPointsByCode, where a null limit adds no LIMIT clause
     * and order chooses ascending or descending start time.
     */
    suspend fun query(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
    ): List<ClientDataPointInfo>

    /**
     * Takes the same exclusion and time range inputs as query but returns only a nullable
     * ZonedTimeDTO.
     */
    suspend fun latestDataPointBeforeTimeRange(
        excludedDataTypeCodes: Set<EncodedTypeCode>,
        excludeClientDeleted: Boolean,
        timeRange: TimeRange,
    ): ZonedTimeDTO?

    @Throws(DataPointNotExistingException::class)
    suspend fun delete(id: DataPointId)
    /**
     * The batch delete takes a List, not the Iterable used by the insert and update batches.
     */
    @Throws(DataPointNotExistingException::class)
    suspend fun delete(ids: List<DataPointId>)
    /**
     * This overload sets only a change index and a state for one id, unlike the batch info update
     * above.
     */
    @Throws(DataPointNotExistingException::class)
    suspend fun update(id: DataPointId, newChangeIndex: Long, newState: ClientDataPointState)
    @Throws(DataPointNotExistingException::class)
    suspend fun replace(oldDataPointId: DataPointId, newDataPointInfo: ClientDataPointInfo)
    suspend fun reset()

    // endregion
    // region Conflict operations --------------------------------------------------------------------------------------
    public suspend fun insert(conflict: ClientDataPointConflictInfo)

    /**
     * Both conflict updates declare DataPointNotExistingException, while the conflict insert
     * declares no exceptions.
     */
    @Throws(DataPointNotExistingException::class)
    public suspend fun update(conflict: ClientDataPointConflictInfo)

    @Throws(DataPointNotExistingException::class)
    public suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo)

    /**
     * Looks up a conflict by DataPointId, the same id type held in
     * ClientDataPointConflictInfo.dataPointId.
     */
    public suspend fun getConflict(id: DataPointId): ClientDataPointConflictInfo?
    public suspend fun getAllConflicts(): Set<ClientDataPointConflictInfo>
    // endregion
    // region observers ------------------------------------------------------------------------------------------------
    public fun numberOfUnsynchronizedDataPoints(): Flow<Int>
    // endregion
}
