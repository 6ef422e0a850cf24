/*
 * Lists the operations available inside SyncInfoDao.executeTransaction: timestamp lookups, range
 * queries on start times, inserts, inclusive range deletes and a full reset.
 */
package com.quanoto.rmf.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp

/**
 * Reads and writes [SyncInfoDTO]s by [Timestamp] and [TimeRange].
 */
@InternalDawnApi
public interface SyncInfoDaoExecutor {

    /**
     * Both lookups return a non-null SyncInfoDTO rather than an optional value.
     */
    public suspend fun getBefore(timestamp: Timestamp): SyncInfoDTO

    public suspend fun getAt(timestamp: Timestamp): SyncInfoDTO

    public suspend fun getItemsWithStartIn(timeRange: TimeRange): List<SyncInfoDTO>

    public suspend fun insert(value: SyncInfoDTO)

    public suspend fun deleteBetween(startIncluding: Timestamp, endIncluding: Timestamp)
    public suspend fun reset()
}
