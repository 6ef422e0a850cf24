/*
 * Forwards every ClientDataPointDao call unchanged to the object returned by the source lambda. It
 * looks that object up again on each call instead of keeping it. Each method reads the delegate
 * once through a private getter and passes its arguments on in the same order, so results, flows
 * and exceptions come straight from the delegate. Calls only work while the lambda returns a
 * ClientDataPointDao; when it returns null, every call fails with IllegalStateException.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState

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
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow

/** A proxy implementation for [ClientDataPointDao] that routes every call to the instance stored in [DawnDaoHost]. */
internal class ClientDataPointDaoProxy(private val source: () -> Any?) : ClientDataPointDao {
  /**
   * This getter is evaluated on every access, so a swapped or removed delegate takes effect on the
   * next call. A null from the source gives IllegalStateException, and a non-null object of
   * another type fails the cast with ClassCastException.
   */
  private val clientDataPointDao: ClientDataPointDao
    get() =
        (source.invoke()
            ?: throw IllegalStateException(
                "DawnDaoHost is not set up or already torn down! Call DawnDaoHost.setUp before using this instance!"
            ))
            as ClientDataPointDao

  override suspend fun insert(conflict: ClientDataPointConflictInfo) =
      clientDataPointDao.insert(conflict)

  @Throws(DataPointNotExistingException::class)
  override suspend fun update(conflict: ClientDataPointConflictInfo) =
      clientDataPointDao.update(conflict)

  @Throws(DataPointNotExistingException::class)
  override suspend fun delete(ids: List<DataPointId>) = clientDataPointDao.delete(ids)

  @Throws(DataPointNotExistingException::class)
  override suspend fun delete(id: DataPointId) = clientDataPointDao.delete(id)

  override suspend fun getAllConflicts(): Set<ClientDataPointConflictInfo> =
      clientDataPointDao.getAllConflicts()

  override suspend fun getAllDataPoints(): Set<ClientDataPointInfo> =
      clientDataPointDao.getAllDataPoints()

  override suspend fun getConflict(id: DataPointId): ClientDataPointConflictInfo? =
      clientDataPointDao.getConflict(id)

  override suspend fun getDataPointInfo(source: SourceReferenceDTO): ClientDataPointInfo? =
      clientDataPointDao.getDataPointInfo(source)

  override suspend fun getDataPointInfo(id: DataPointId): ClientDataPointInfo? =
      clientDataPointDao.getDataPointInfo(id)

  override suspend fun getDataPointInfosFromIds(ids: Iterable<DataPointId>) =
      clientDataPointDao.getDataPointInfosFromIds(ids)

  override suspend fun getDataPointInfosFromSources(sourceReferences: Iterable<SourceReferenceDTO>) =
      clientDataPointDao.getDataPointInfosFromSources(sourceReferences)

  /**
   * These exceptions are declared for Java callers only; any of them surfaces unchanged from the
   * delegate's insert.
   */
  @Throws(
      InternalStorageException::class,
      IdConstraintViolationException::class,
      SourceConstraintViolationException::class,
  )
  override suspend fun insert(dataPointInfos: Iterable<ClientDataPointInfo>) =
      clientDataPointDao.insert(dataPointInfos)

  override suspend fun latestDataPointBeforeTimeRange(
    excludedDataTypeCodes: Set<EncodedTypeCode>,
    excludeClientDeleted: Boolean,
    timeRange: TimeRange,
  ): ZonedTimeDTO? =
      clientDataPointDao.latestDataPointBeforeTimeRange(
          excludedDataTypeCodes,
          excludeClientDeleted,
          timeRange,
      )

  /**
   * This method does not suspend, so the delegate is resolved when it is called, not when the
   * returned Flow is collected. A collector keeps reading from the DAO that was current at call
   * time, even after the source changes.
   */
  override fun numberOfUnsynchronizedDataPoints(): Flow<Int> =
      clientDataPointDao.numberOfUnsynchronizedDataPoints()

  /**
   * All seven arguments, including a null limit, reach the delegate unmodified and in the same
   * order.
   */
  override suspend fun query(
    excludedDataTypeCodes: Set<EncodedTypeCode>,
    excludeClientDeleted: Boolean,
    timeRange: TimeRange,
    timeRangeFilter: TimeRangeFilter,
    sourceFilter: SourceFilter,
    order: Order,
    limit: Int?,
  ) =
      clientDataPointDao.query(
          excludedDataTypeCodes,
          excludeClientDeleted,
          timeRange,
          timeRangeFilter,
          sourceFilter,
          order,
          limit,
      )

  /**
   * maxCount is passed on without range checks, so zero or negative values behave however the
   * delegate handles them.
   */
  override suspend fun queryDirtyOrClientDeleted(maxCount: Int) =
      clientDataPointDao.queryDirtyOrClientDeleted(maxCount)

  override suspend fun queryModifiedSince(
    dataTypeCode: EncodedTypeCode,
    modifiedSince: Long,
    changeIndexGreaterThan: Long,
    sourceFilter: SourceFilter,
  ) =
      clientDataPointDao.queryModifiedSince(
          dataTypeCode,
          modifiedSince,
          changeIndexGreaterThan,
          sourceFilter,
      )

  /**
   * The old id and the new info go to the delegate as a single call; the proxy does not split the
   * replace into a delete and an insert.
   */
  @Throws(DataPointNotExistingException::class)
  override suspend fun replace(oldDataPointId: DataPointId, newDataPointInfo: ClientDataPointInfo) =
      clientDataPointDao.replace(oldDataPointId, newDataPointInfo)

  /**
   * This resets only the delegate resolved at this moment.
   */
  override suspend fun reset() = clientDataPointDao.reset()

  @Throws(DataPointNotExistingException::class, DataPointSourceDuplicatedException::class)
  override suspend fun update(dataPointInfos: Iterable<ClientDataPointInfo>) =
      clientDataPointDao.update(dataPointInfos)

  @Throws(DataPointNotExistingException::class)
  override suspend fun update(
    id: DataPointId,
    newChangeIndex: Long,
    newState: ClientDataPointState,
  ) = clientDataPointDao.update(id, newChangeIndex, newState)

  @Throws(DataPointNotExistingException::class)
  override suspend fun updateConflictAndDataPoint(conflict: ClientDataPointConflictInfo) =
      clientDataPointDao.updateConflictAndDataPoint(conflict)

  @Throws(
      InternalStorageException::class,
      IdConstraintViolationException::class,
      SourceConstraintViolationException::class,
  )
  /**
   * The conflict resolution settings are passed on untouched; the proxy plays no part in how
   * conflicts are found or resolved.
   */
  override suspend fun upsert(
    dataPointInfos: Iterable<ClientDataPointInfo>,
    conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration,
  ) = clientDataPointDao.upsert(dataPointInfos, conflictResolutionConfiguration)
}
